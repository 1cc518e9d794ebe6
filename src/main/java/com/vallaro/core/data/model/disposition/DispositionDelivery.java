/*
 * Extends Disposition with the delivery address, its boxed coordinates and the sub trade zone id.
 */
package com.vallaro.core.data.model.disposition;

/**
 * A delivery to the customer's address.
 */
public interface DispositionDelivery extends Disposition {

    String getAddress();

    Double getLat();

    Double getLng();

    Long getSubTradeZoneId();
}
