/*
 * Gson target for one cart entry: the productType code, the quantity, and the nested
 * MenuItemInCart that carries layers and toppings.
 */
package com.vallaro.core.data.model.checkout;

import com.google.gson.annotations.SerializedName;

/**
 * An item of a cart as the cart API gives it.
 */
public final class CartDetailContainData {
    @SerializedName("product_type")
    public Integer productType;
    @SerializedName("quantity")
    public Integer quantity;
    @SerializedName("menu_item")
    public MenuItemInCart menuItem;
}
