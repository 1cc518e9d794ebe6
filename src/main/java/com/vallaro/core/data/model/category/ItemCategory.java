/*
 * Immutable category for the screens, built from API data. The constructor copies its arguments
 * and derives two values, showType and showHalfHalf, so screens can read them without checking for
 * null. lowerCategories nests further ItemCategory objects, each holding its parent's uuid and
 * name.
 */
package com.vallaro.core.data.model.category;

import java.util.List;

/**
 * A category as the menu screens show it.
 */
public final class ItemCategory {
    public final String uuid;
    public final String name;
    public final String slug;
    /**
     * Always set; showType falls back to it when no show type is given.
     */
    public final int displayType;
    public final boolean isPizza;
    public final boolean isHotDeal;
    public final String parentCategoryUuid;
    public final String parentCategoryName;
    public final Integer showType;
    public final List<ItemCategory> lowerCategories;
    public final Integer onlyLunch;
    public final boolean twoPieces;
    public final String discount;
    public final List<HalfHalfItem> halfHalfItems;
    public final Integer discount30Pickup;
    /** The menu shows the half-half builder on this category's page: it has half-half items. */
    public final boolean showHalfHalf;

    public ItemCategory(String uuid, String name, String slug, int displayType, boolean isPizza, boolean isHotDeal,
            String parentCategoryUuid, String parentCategoryName, Integer showType, List<ItemCategory> lowerCategories,
            Integer onlyLunch, boolean twoPieces, String discount, List<HalfHalfItem> halfHalfItems,
            Integer discount30Pickup) {
        this.uuid = uuid;
        this.name = name;
        this.slug = slug;
        this.displayType = displayType;
        this.isPizza = isPizza;
        this.isHotDeal = isHotDeal;
        this.parentCategoryUuid = parentCategoryUuid;
        this.parentCategoryName = parentCategoryName;
        // Without its own show type the category is shown as its display type.
        this.showType = showType != null ? showType : Integer.valueOf(displayType);
        this.lowerCategories = lowerCategories;
        this.onlyLunch = onlyLunch;
        this.twoPieces = twoPieces;
        this.discount = discount;
        this.halfHalfItems = halfHalfItems;
        this.discount30Pickup = discount30Pickup;
        // Worked out once here: a null or empty list gives false, and one or more items give true.
        // Later changes to the list do not update it.
        this.showHalfHalf = halfHalfItems != null && !halfHalfItems.isEmpty();
    }
}
