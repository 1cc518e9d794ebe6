/*
 * Exposes the order-time row's single TextView as a final field, stored once after ViewDataBinding
 * sets up the root, so callers write the time text directly.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_main_cart_order_time.xml: the cart's order-time row. */
public abstract class ItemMainCartOrderTimeBinding extends ViewDataBinding {
    public final android.widget.TextView tvOrderTime;

    protected ItemMainCartOrderTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvOrderTime) {
        super(bindingComponent, root, localFieldCount);
        this.tvOrderTime = tvOrderTime;
    }
}
