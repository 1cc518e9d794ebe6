/*
 * Mutable Gson target for one window in OpeningInfo.businessDate; all four fields are public
 * strings, and the constructor assigns them as given.
 */
package com.vallaro.core.data.model.order_time;

import com.google.gson.annotations.SerializedName;

/**
 * One business window of an outlet day. Start and end are date-times; once normalized by the
 * date-time formatter (orderTimes) they are UTC in the response format.
 */
public final class BusinessDate {
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;
    /** Lead time in minutes, as text. */
    @SerializedName("quote_time")
    public String quoteTime;
    /** Holiday name of the window, if any. */
    @SerializedName("name")
    public String name;

    public BusinessDate(String startTime, String endTime, String quoteTime, String name) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.quoteTime = quoteTime;
        this.name = name;
    }
}
