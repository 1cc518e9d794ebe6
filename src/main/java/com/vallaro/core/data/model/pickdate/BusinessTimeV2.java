/*
 * Wraps one BusinessDate of an opening day, its OpeningInfo and the order type, and answers the
 * IBusinessTime queries the order-time picker makes. Start and end become ZoneDates in the
 * outlet's timezone that carry the date's name. Quote and interval fall back to 0 and 15 minutes
 * when absent. The order type decides which advance windows apply, whether slots are approximate,
 * and which slot class is generated.
 */
package com.vallaro.core.data.model.pickdate;

import com.vallaro.core.data.model.order_time.AdvanceTime;
import com.vallaro.core.data.model.order_time.BusinessDate;
import com.vallaro.core.data.model.order_time.OpeningInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.Extensions;
import unnamed.OrderType;

/**
 * A business window of the second API version: one business date of an opening day.
 */
public class BusinessTimeV2 implements IBusinessTime {
    /** Minutes between slots when the outlet gives no interval. */
    public static final int DEFAULT_INTERVAL = 15;

    public final BusinessDate date;
    public final OpeningInfo info;
    public final OrderType orderType;

    public BusinessTimeV2(BusinessDate date, OpeningInfo info, OrderType orderType) {
        this.date = date;
        this.info = info;
        this.orderType = orderType;
    }

    @Override
    public ZoneDate getStartTime() {
        return ZoneDate.Companion.from$default(ZoneDate.Companion, date.startTime, info.timezone, date.name, null, 8);
    }

    @Override
    public ZoneDate getEndTime() {
        return ZoneDate.Companion.from$default(ZoneDate.Companion, date.endTime, info.timezone, date.name, null, 8);
    }

    @Override
    public String getTimezone() {
        return info.timezone;
    }

    @Override
    public String getName() {
        return date.name;
    }

    @Override
    public Integer getQuoteMinutes() {
        // quoteTime goes through toIntOrDefault with 0 as the fallback, so an absent quote means
        // no lead time.
        return Extensions.toIntOrDefault(date.quoteTime, 0);
    }

    @Override
    public int getInterval() {
        return Extensions.orDefault(info.interval, DEFAULT_INTERVAL);
    }

    @Override
    public List<AdvanceTime> getAdvances() {
        // A new list is built on each call, so a caller may change it freely; with no advance
        // durations it comes back empty rather than null.
        List<AdvanceTime> advances = new ArrayList<>();
        if (info.advanceDurations != null) {
            for (AdvanceTime advance : info.advanceDurations) {
                // Of all the outlet's advances, keeps only those for which compareOrderType
                // against this window's order type returns -1.
                if (advance.compareOrderType(orderType) == -1) {
                    advances.add(advance);
                }
            }
        }
        return advances;
    }

    @Override
    public int intervalOf(AdvanceTime advanceTime) {
        // An advance without its own interval gives -1, which offers no slots inside that window;
        // it never falls back to getInterval().
        return Extensions.orDefault(advanceTime.interval, -1);
    }

    /**
     * Delivery slots are windows, so a last slot past closing is dropped.
     */
    @Override
    public boolean isApproximate() {
        return orderType == OrderType.DELIVERY;
    }

    @Override
    public GenerablePickTime createPickTime(int justTimeInSeconds, int intervalInSeconds) {
        // DELIVERY gets DeliveryPickTime and every other order type, null included, gets
        // PickTimeImpl; isApproximate uses the same check, so the two always agree.
        return orderType == OrderType.DELIVERY
                ? new DeliveryPickTime(justTimeInSeconds, intervalInSeconds)
                : new PickTimeImpl(justTimeInSeconds, intervalInSeconds);
    }
}
