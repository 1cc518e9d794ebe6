/*
 * Gson target for one pick group of a combo MenuItem; its items are full MenuItem products, so
 * each choice carries its own layers and toppings.
 */
package com.vallaro.core.data.model.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of a combo; min is how many picks it needs (0: optional).
 */
public final class ComboDetailGroup {
    @SerializedName("id")
    public Integer id;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    @SerializedName("name_seo")
    public String nameSeo;
    /**
     * Boxed, so a missing min is null rather than 0.
     */
    @SerializedName("min")
    public Integer min;
    /** The products one can pick for the group. */
    @SerializedName("items")
    public List<MenuItem> items;
}
