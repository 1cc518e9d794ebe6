package com.vallaro.core.helpers;

/**
 * Holds the customer's current cart; the forms' update requests are made for it.
 */
public class OrderTransactionManager {
    /** The uuid of the current cart, null before the first item is added. */
    public String cartUuid;
}
