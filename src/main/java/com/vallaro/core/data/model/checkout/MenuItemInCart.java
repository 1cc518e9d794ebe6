/*
 * Gson target for the product inside a cart entry. layerInfo and toppings lead to the nested size,
 * crust and topping data, and Gson leaves either one null when its key is absent.
 */
package com.vallaro.core.data.model.checkout;

import com.google.gson.annotations.SerializedName;

/**
 * A product in a cart, with its layers and topping changes.
 */
public final class MenuItemInCart {
    @SerializedName("product_uuid")
    public String productUuid;
    @SerializedName("name")
    public String name;
    @SerializedName("layer_info")
    public LayerInfo layerInfo;
    @SerializedName("toppings")
    public ToppingsInCart toppings;
}
