/*
 * Gson target for one topping, used both in MenuItem lists and in ToppingsInCart. status is a
 * primitive int, so a missing status reads as 0, while a missing special stays null.
 */
package com.vallaro.core.data.model.menu;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A topping of a product.
 */
public final class Topping {
    @SerializedName("id")
    public Integer id;
    /** One of ToppingStatus. */
    @SerializedName("status")
    public int status;
    /** One of ToppingSkuType. */
    @SerializedName("sku")
    public String sku;
    /**
     * A plain boolean, false until set.
     */
    public boolean isSpecialSelected;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    /** One of ToppingSpecial; cheese and sauce are picked one of a kind. */
    @SerializedName("special")
    public Integer special;
    /** Price text by size sku. */
    @SerializedName("prices")
    public Map<String, String> prices;
}
