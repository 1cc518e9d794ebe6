/*
 * Gson target for one menu category from the API. lowerCategories nests subcategories of the same
 * shape, so a whole category tree arrives in one response.
 */
package com.vallaro.core.data.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu category as the API gives it.
 */
public final class Category {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    @SerializedName("slug")
    public String slug;
    @SerializedName("display_type")
    public DisplayType displayType;
    /**
     * A newly constructed Category starts with an empty list here rather than null; Gson replaces
     * it when the response has lower_categories.
     */
    @SerializedName("lower_categories")
    public List<Category> lowerCategories = new ArrayList<>();
    @SerializedName("only_lunch")
    public Integer onlyLunch;
    @SerializedName("piece")
    public Integer piece;
    @SerializedName("discount")
    public String discount;
    @SerializedName("half_half_items")
    public List<HalfHalfItem> halfHalfItems;
    @SerializedName("discount_30_pickup")
    public Integer discount30Pickup;
}
