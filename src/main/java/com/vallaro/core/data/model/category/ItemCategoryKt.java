package com.vallaro.core.data.model.category;

import kotlin.Metadata;

@Metadata(
        d1 = {"\0\f\n\0\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u00a8\u0006\u0003"},
        d2 = {"getCategoryNameTracking", "", "Lcom/vallaro/core/data/model/category/ItemCategory;", "ph-core_release"},
        mv = {1, 7, 1},
        xi = 48
)
public final class ItemCategoryKt {
}
