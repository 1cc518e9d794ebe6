package com.vallaro.core.data.model.disposition;

/**
 * Where and how the customer orders: the outlet, the order type and its time zone.
 */
public interface Disposition {

    String getOutletCode();

    int getTier();

    /** "delivery" or "collection" (OrderType codes). */
    String getOrderType();

    String getTimezone();

    int getOutletId();
}
