/*
 * Gson model of one opening day in the second API version, pairing the day's date string with an
 * OpeningInfo rather than an HourData.
 */
package com.vallaro.core.data.model.order_time;

import com.google.gson.annotations.SerializedName;

/**
 * One day of an outlet's opening times (second API version).
 */
public final class OpeningTimeV2 {
    /** The day, in the date format (yyyy-MM-dd). */
    @SerializedName("date")
    public String date;
    @SerializedName("info")
    public OpeningInfo info;

    public OpeningTimeV2(String date, OpeningInfo info) {
        this.date = date;
        this.info = info;
    }
}
