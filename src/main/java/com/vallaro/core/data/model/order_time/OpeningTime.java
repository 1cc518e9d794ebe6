/*
 * Gson model of one opening day in the first API version, pairing the day's date string with that
 * day's HourData hours.
 */
package com.vallaro.core.data.model.order_time;

import com.google.gson.annotations.SerializedName;

/**
 * One day of an outlet's opening times (first API version).
 */
public final class OpeningTime {
    @SerializedName("date")
    public String date;
    @SerializedName("info")
    public HourData info;

    public OpeningTime(String date, HourData info) {
        this.date = date;
        this.info = info;
    }
}
