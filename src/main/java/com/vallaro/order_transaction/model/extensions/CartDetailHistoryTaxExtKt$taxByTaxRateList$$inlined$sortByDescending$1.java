/*
 * Compares two PriceByTax values by taxRate only; equal rates give 0, leaving their relative order
 * to the sort.
 */
package com.vallaro.order_transaction.model.extensions;

import java.util.Comparator;

/** Orders tax groups by rate, highest first (the order an order's tax lines are listed in). */
public final class CartDetailHistoryTaxExtKt$taxByTaxRateList$$inlined$sortByDescending$1<T extends PriceByTax> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        // Integer.compare avoids subtraction overflow; with rates 10 and 7, 10 comes first.
        return Integer.compare(b.taxRate, a.taxRate);
    }
}
