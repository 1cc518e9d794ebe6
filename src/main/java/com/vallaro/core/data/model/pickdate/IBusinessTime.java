/*
 * Abstracts one business window so the picker reads both API versions alike; BusinessTimeV2
 * implements it, and BusinessTimeV1 inherits that implementation.
 */
package com.vallaro.core.data.model.pickdate;

import com.vallaro.core.data.model.order_time.AdvanceTime;

import java.util.List;

/**
 * One business window of an outlet, as the order-time picker reads it.
 */
public interface IBusinessTime {

    ZoneDate getStartTime();

    ZoneDate getEndTime();

    String getTimezone();

    /**
     * The holiday name of the window, if any; it travels with the window's dates.
     */
    String getName();

    /**
     * Lead time in minutes before an order can be ready.
     */
    Integer getQuoteMinutes();

    /**
     * Minutes between two offered slots.
     */
    int getInterval();

    /**
     * Advance-order windows that apply to this window's order type.
     */
    List<AdvanceTime> getAdvances();

    /**
     * Minutes between two slots inside the advance window; -1 offers none there.
     */
    int intervalOf(AdvanceTime advanceTime);

    /**
     * True when a last slot running past closing is dropped; BusinessTimeV2 returns true for
     * delivery only.
     */
    boolean isApproximate();

    /**
     * Builds a slot from seconds since midnight and a step in seconds; the implementation chooses
     * the concrete type.
     */
    GenerablePickTime createPickTime(int justTimeInSeconds, int intervalInSeconds);
}
