/*
 * Immutable advance-order window from the API. openTime and closeTime turn its string bounds into
 * Dates through DateUtils, using the shared response format. compareOrderType matches the window
 * against an OrderType by its code.
 */
package com.vallaro.core.data.model.order_time;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import unnamed.DateUtils;
import unnamed.OrderType;
import unnamed.ServiceLocator;

/**
 * An advance-order window (UTC date-times in the response format) for one order type, or for all
 * when orderType is null.
 */
public final class AdvanceTime {
    @SerializedName("start_time")
    public final String startTime;
    @SerializedName("end_time")
    public final String endTime;
    @SerializedName("order_type")
    public final String orderType;
    /** Minutes between advance slots; null or -1 offers no slot inside the window. */
    @SerializedName("interval")
    public final Integer interval;

    public AdvanceTime(String startTime, String endTime, String orderType, Integer interval) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.orderType = orderType;
        this.interval = interval;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Date openTime() {
        return parse(startTime);
    }

    public Date closeTime() {
        return parse(endTime);
    }

    /**
     * -1 when this window applies to the given order type, 1 when it does not.
     */
    public int compareOrderType(OrderType type) {
        // A null orderType matches every type; otherwise the codes are compared ignoring case, so
        // "Delivery" matches a type whose code is "delivery". A null type never matches a window
        // that has an order type.
        return orderType == null || (type != null && type.code.equalsIgnoreCase(orderType)) ? -1 : 1;
    }

    private static Date parse(String time) {
        Date date = DateUtils.INSTANCE.parse(time, ServiceLocator.Formatters.dateTimeFormatter.getDateTimeResponseFormat());
        // When parsing yields null, the current moment is used instead, so openTime and closeTime
        // never return null.
        return date == null ? new Date() : date;
    }
}
