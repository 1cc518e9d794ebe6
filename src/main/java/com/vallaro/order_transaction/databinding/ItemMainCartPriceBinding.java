/*
 * Exposes a price row's label and amount as two final TextViews, stored once after ViewDataBinding
 * sets up the root. One layout serves every price line, each row getting its own text.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_main_cart_price.xml: a price line of the cart: its label and amount. */
public abstract class ItemMainCartPriceBinding extends ViewDataBinding {
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvValue;

    /**
     * Both arguments share a type, so swapping them compiles yet shows label and amount reversed.
     */
    protected ItemMainCartPriceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvLabel,
            android.widget.TextView tvValue) {
        super(bindingComponent, root, localFieldCount);
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }
}
