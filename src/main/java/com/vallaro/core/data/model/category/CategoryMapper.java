package com.vallaro.core.data.model.category;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Metadata;
import kotlin.text.StringsKt;

@Metadata(
        d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004"},
        d2 = {"Lcom/vallaro/core/data/model/category/CategoryMapper;", "", "()V", "Companion", "ph-core_release"},
        mv = {1, 7, 1},
        xi = 48
)
public final class CategoryMapper {
    public static final com.vallaro.core.data.model.category.CategoryMapper.Companion Companion = new com.vallaro.core.data.model.category.CategoryMapper.Companion();

    @Metadata(
            d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0002J\u001a\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00060\bJ\u0010\u0010\u000b\u001a\u00020\t2\u0006\u0010\u0005\u001a\u00020\u0006H\u0002\u00a8\u0006\f"},
            d2 = {"Lcom/vallaro/core/data/model/category/CategoryMapper$Companion;", "", "()V", "hasLowerCategory", "", "category", "Lcom/vallaro/core/data/model/category/Category;", "toItemCategories", "", "Lcom/vallaro/core/data/model/category/ItemCategory;", "categories", "toItemCategory", "ph-core_release"},
            mv = {1, 7, 1},
            xi = 48
    )
    public static final class Companion {
        public Companion() {
            super();
        }

        public final List<ItemCategory> toItemCategories(List<Category> categories) {
            ArrayList<ItemCategory> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));

            for (Category category : categories) {
                DisplayType displayType = category.displayType;
                String mobile;
                Integer mobileValue;
                int displayTypeValue;
                // Falls back to 1 when the mobile display type is missing or not a number
                if (displayType != null && (mobile = displayType.mobile) != null && (mobileValue = StringsKt.toIntOrNull(mobile)) != null) {
                    displayTypeValue = mobileValue;
                } else {
                    displayTypeValue = 1;
                }

                boolean isPizza = StringsKt.equals("Pizza", category.slug, true) || StringsKt.equals("Pizzas", category.slug, true);
                boolean isHotDeal = StringsKt.equals(AppConfig.INSTANCE.getHotDealSlug(), category.slug, true);
                List lowerItemCategories;
                if (!category.lowerCategories.isEmpty()) {
                    lowerItemCategories = toItemCategories(category.lowerCategories);
                } else {
                    lowerItemCategories = EmptyList.INSTANCE;
                }

                Integer onlyLunch = category.onlyLunch;
                Integer piece = category.piece;
                boolean twoPieces = piece != null && piece.intValue() == 2;
                String discount = category.discount;
                List<HalfHalfItem> halfHalfItems = category.halfHalfItems;
                Integer discount30Pickup = category.discount30Pickup;
                ItemCategory itemCategory = new ItemCategory(category.uuid, category.name, category.slug, displayTypeValue, isPizza, isHotDeal, null, null, null, lowerItemCategories, onlyLunch, twoPieces, discount, halfHalfItems, discount30Pickup);
                destination.add(itemCategory);
            }

            return destination;
        }
    }
}
