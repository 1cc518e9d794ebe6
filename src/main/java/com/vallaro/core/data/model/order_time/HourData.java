/*
 * Mutable Gson target for one day's hours, with its own time zone, lead time as text and slot
 * interval; the constructor assigns the five fields unchanged.
 */
package com.vallaro.core.data.model.order_time;

import com.google.gson.annotations.SerializedName;

/**
 * The opening hours of one day (first API version): UTC date-times in the response format.
 */
public final class HourData {
    @SerializedName("timezone")
    public String timezone;
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;
    @SerializedName("quote_time")
    public String quoteTime;
    /**
     * Boxed, so a missing interval stays null rather than 0.
     */
    @SerializedName("interval")
    public Integer interval;

    public HourData(String timezone, String startTime, String endTime, String quoteTime, Integer interval) {
        this.timezone = timezone;
        this.startTime = startTime;
        this.endTime = endTime;
        this.quoteTime = quoteTime;
        this.interval = interval;
    }
}
