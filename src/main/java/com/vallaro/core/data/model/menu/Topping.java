package com.vallaro.core.data.model.menu;

import com.google.gson.annotations.SerializedName;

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
    public boolean isSpecialSelected;
}
