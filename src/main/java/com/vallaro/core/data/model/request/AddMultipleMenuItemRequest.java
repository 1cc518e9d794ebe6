/*
 * Gson body of the add-to-cart call, holding the target cart uuid, the lines to add and the
 * address coordinates. With no constructor, callers set the public fields directly.
 */
package com.vallaro.core.data.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The lines to add to a cart (POST /carts/items); an empty cart uuid asks for a new cart.
 */
public final class AddMultipleMenuItemRequest {
    @SerializedName("cart_uuid")
    public String cartUuid;
    @SerializedName("items")
    public ArrayList<AddMenuRequestData> items;
    @SerializedName("address_latitude")
    public Double addressLatitude;
    @SerializedName("address_longitude")
    public Double addressLongitude;
}
