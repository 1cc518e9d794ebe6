/*
 * Gson body object that its caller fills field by field. Every field is a boxed type, so any field
 * left unset is null and is omitted from the JSON unless the Gson instance serializes nulls.
 */
package com.vallaro.core.data.model.checkout;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the "create cart" call.
 */
public final class CreateCartRequest {
    @SerializedName("outlet_code")
    public String outletCode;
    @SerializedName("tier")
    public String tier;
    @SerializedName("order_type")
    public String orderType;
    /**
     * A boxed Integer, unlike the Int in CheckLastCartRequest, so it can be left null.
     */
    @SerializedName("advance_order")
    public Integer advance_order;
    @SerializedName("order_time")
    public String orderTime;
    @SerializedName("require_condiment")
    public Integer requireCondiment;
    @SerializedName("require_cutlery")
    public Integer requireCutlery;
    @SerializedName("outlet_id")
    public Integer outletId;
    @SerializedName("sub_trade_zone_id")
    public Long subTradeZoneId;
    @SerializedName("address_latitude")
    public Double addressLatitude;
    @SerializedName("address_longitude")
    public Double addressLongitude;
}
