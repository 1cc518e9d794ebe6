/*
 * Mutable Gson target that groups a day's BusinessDate windows and AdvanceTime windows under one
 * time zone; the constructor stores the lists as given, without copying them.
 */
package com.vallaro.core.data.model.order_time;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The opening of an outlet on one day: its business windows, advance windows and time zone.
 */
public final class OpeningInfo {
    @SerializedName("business_date")
    public List<BusinessDate> businessDate;
    /**
     * Each AdvanceTime is bound either to one order type or to all of them; compareOrderType tells
     * which ones apply.
     */
    @SerializedName("advance_durations")
    public List<AdvanceTime> advanceDurations;
    @SerializedName("timezone")
    public String timezone;
    /** Minutes between offered slots. */
    @SerializedName("interval")
    public Integer interval;

    public OpeningInfo(List<BusinessDate> businessDate, List<AdvanceTime> advanceDurations, String timezone,
            Integer interval) {
        this.businessDate = businessDate;
        this.advanceDurations = advanceDurations;
        this.timezone = timezone;
        this.interval = interval;
    }
}
