/*
 * Gson body that names the cart by cartUuid, with an optional order time, advance flag, address
 * coordinates and item list; boxed fields left unset stay null.
 */
package com.vallaro.core.data.model.checkout;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the "update cart" call; here it changes the order time.
 */
public final class UpdateItemRequest {
    @SerializedName("cart_uuid")
    public String cartUuid;
    @SerializedName("order_time")
    public String orderTime;
    /**
     * A boxed Integer, so it stays null unless set.
     */
    @SerializedName("advance_order")
    public Integer advanceOrder;
    @SerializedName("address_latitude")
    public Double addressLatitude;
    @SerializedName("address_longitude")
    public Double addressLongitude;
    @SerializedName("items")
    public java.util.ArrayList<com.vallaro.core.data.model.request.AddMenuRequestData> items;
}
