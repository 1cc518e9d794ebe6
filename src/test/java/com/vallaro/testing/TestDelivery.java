/*
 * Every DispositionDelivery getter returns a constant, so each test that sets this disposition
 * gets the same outlet, coordinates and sub-trade-zone id; the class holds no state.
 */
package com.vallaro.testing;

import com.vallaro.core.data.model.disposition.DispositionDelivery;

/** A delivery disposition of outlet A1 for the tests that order. */
public final class TestDelivery implements DispositionDelivery {
    @Override public String getOutletCode() { return "A1"; }
    @Override public int getTier() { return 1; }
    @Override public String getOrderType() { return "delivery"; }
    @Override public String getTimezone() { return "UTC"; }
    @Override public int getOutletId() { return 1; }
    @Override public String getAddress() { return "1 Main St"; }
    @Override public Double getLat() { return 1.0; }
    @Override public Double getLng() { return 2.0; }
    @Override public Long getSubTradeZoneId() { return 1L; }
}
