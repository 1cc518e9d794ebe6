/*
 * Interface every disposition implements. Callers read the outlet, tier, order type, time zone and
 * outlet id; the store details and the outlet time zone have defaults that an implementation may
 * override.
 */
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

    /** The outlet's name, address and phone (a collection's store; a delivery knows none of them). */
    default String getStoreName() {
        return null;
    }

    default String getStoreAddress() {
        return null;
    }

    default String getPhoneNumber() {
        return null;
    }

    /** The outlet's own time zone. */
    default String getOutletTimeZone() {
        // Defaults to getTimezone(), so an implementation needs to override this only when the two
        // differ.
        return getTimezone();
    }
}
