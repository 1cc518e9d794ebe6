/*
 * Gson target that reuses the menu Topping type for both lists, so a cart product's toppings carry
 * the same fields as menu toppings.
 */
package com.vallaro.core.data.model.checkout;

import com.google.gson.annotations.SerializedName;
import com.vallaro.core.data.model.menu.Topping;

import java.util.List;

/**
 * The toppings taken off and added to a product in a cart.
 */
public final class ToppingsInCart {
    @SerializedName("remove")
    public List<Topping> remove;
    @SerializedName("extra")
    public List<Topping> extra;
}
