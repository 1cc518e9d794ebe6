/*
 * Compares two PriceByTax values by taxRate only, giving 0 for equal rates.
 */
package com.vallaro.order_transaction.model.extensions;

import java.util.Comparator;

/** Orders tax groups by rate, lowest first (the order an order's discount is taken from them in). */
public final class CartDetailHistoryTaxExtKt$totalPriceWithDiscount$$inlined$sortBy$1<T extends PriceByTax> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        // Integer.compare avoids subtraction overflow; with rates 10 and 7, 7 comes first.
        return Integer.compare(a.taxRate, b.taxRate);
    }
}
