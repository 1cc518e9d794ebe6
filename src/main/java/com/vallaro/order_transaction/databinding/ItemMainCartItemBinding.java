/*
 * Exposes a cart line's four views as final fields so an adapter can fill one row without lookups
 * by id. ViewDataBinding takes the root first; the constructor then stores each view once.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_main_cart_item.xml: a cart line: quantity, name, price and its customise button. */
public abstract class ItemMainCartItemBinding extends ViewDataBinding {
    public final android.widget.Button btnCustomise;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvQuantity;

    /**
     * The four views arrive in the same order as the fields, button first then the three text
     * views; mixing up the TextView arguments would compile yet show values in the wrong places.
     */
    protected ItemMainCartItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.Button btnCustomise,
            android.widget.TextView tvName,
            android.widget.TextView tvPrice,
            android.widget.TextView tvQuantity) {
        super(bindingComponent, root, localFieldCount);
        this.btnCustomise = btnCustomise;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
    }
}
