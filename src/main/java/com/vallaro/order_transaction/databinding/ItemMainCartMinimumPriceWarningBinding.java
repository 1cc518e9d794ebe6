/*
 * Exposes the minimum-order message as a single final TextView, stored once after ViewDataBinding
 * sets up the root, so callers set or hide the warning text directly.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_main_cart_minimum_price_warning.xml: the cart's minimum-order message. */
public abstract class ItemMainCartMinimumPriceWarningBinding extends ViewDataBinding {
    public final android.widget.TextView tvMinimumPriceWarning;

    protected ItemMainCartMinimumPriceWarningBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvMinimumPriceWarning) {
        super(bindingComponent, root, localFieldCount);
        this.tvMinimumPriceWarning = tvMinimumPriceWarning;
    }
}
