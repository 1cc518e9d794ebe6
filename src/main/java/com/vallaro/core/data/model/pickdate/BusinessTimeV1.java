/*
 * Adapts a first-version HourData day to the BusinessTimeV2 window, so the picker reads both API
 * versions through the same methods.
 */
package com.vallaro.core.data.model.pickdate;

import com.vallaro.core.data.model.order_time.BusinessDate;
import com.vallaro.core.data.model.order_time.HourData;
import com.vallaro.core.data.model.order_time.OpeningInfo;

import unnamed.OrderType;

/**
 * A business window of the first API version: the hours of one opening day, with no advance
 * windows.
 */
public final class BusinessTimeV1 extends BusinessTimeV2 {
    public final String day;

    public BusinessTimeV1(HourData hours, String day, OrderType orderType) {
        // Only the hours' start, end, quote, timezone and interval carry over, and the null
        // arguments leave the remaining fields unset; hours must not be null.
        super(new BusinessDate(hours.startTime, hours.endTime, hours.quoteTime, null),
                new OpeningInfo(null, null, hours.timezone, hours.interval), orderType);
        this.day = day;
    }
}
