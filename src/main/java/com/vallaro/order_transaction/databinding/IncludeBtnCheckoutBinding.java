/*
 * Exposes the checkout include's single button as a final field, so callers can attach behaviour
 * without a lookup by id; the constructor sets up the root, then stores the button once.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_btn_checkout.xml: the cart's checkout button. */
public abstract class IncludeBtnCheckoutBinding extends ViewDataBinding {
    public final android.widget.Button btnProcessCheckout;

    protected IncludeBtnCheckoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.Button btnProcessCheckout) {
        super(bindingComponent, root, localFieldCount);
        this.btnProcessCheckout = btnProcessCheckout;
    }
}
