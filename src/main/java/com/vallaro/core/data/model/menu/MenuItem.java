package com.vallaro.core.data.model.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product of the menu, with the layer and toppings the customer has chosen.
 */
public final class MenuItem {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("price")
    public Double price;
    @SerializedName("coupon_code")
    public String couponCode;
    @SerializedName("first_layers")
    public List<FirstLayer> firstLayers;
    /** Toppings the customer changed, each with its status (ToppingStatus). */
    public List<Topping> toppingsSelected;
    /** The chosen size. */
    public FirstLayer firstLayer;

    public FirstLayer getFirstLayer() {
        return firstLayer;
    }

    public boolean hasCoupon() {
        return couponCode != null && !couponCode.isEmpty();
    }
}
