/*
 * Exposes one checkbox per offer row as a final field, stored once after ViewDataBinding sets up
 * the root, so callers read or set its ticked state directly.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_main_cart_check_box.xml: an offer of the cart, ticked or not. */
public abstract class ItemMainCartCheckBoxBinding extends ViewDataBinding {
    public final android.widget.CheckBox cbOffer;

    protected ItemMainCartCheckBoxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.CheckBox cbOffer) {
        super(bindingComponent, root, localFieldCount);
        this.cbOffer = cbOffer;
    }
}
