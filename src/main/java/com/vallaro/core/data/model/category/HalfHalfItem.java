/*
 * Category-level half-half product that shows as a single entry in the menu grid through
 * DisplayableMenuItem; Gson fills only its uuid and name.
 */
package com.vallaro.core.data.model.category;

import com.google.gson.annotations.SerializedName;
import com.vallaro.core.data.model.menu.ComboHalfHalfMenuItem;
import com.vallaro.core.data.model.menu.DisplayableMenuItem;

/**
 * A product of a category that can be one half of a half-half pizza.
 */
public final class HalfHalfItem implements DisplayableMenuItem, ComboHalfHalfMenuItem {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;

    @Override
    public int getItemType() {
        return ITEM_HALF_HALF_MENU_VIEW_TYPE;
    }

    /** The half-half entry takes the grid's whole row (at most two columns). */
    @Override
    public int getSpanCountByType(int showType) {
        // Clamps showType into 1..2: a three-column grid gives 2, a one-column grid gives 1, and 0
        // or a negative value also gives 1.
        return Math.max(1, Math.min(showType, 2));
    }
}
