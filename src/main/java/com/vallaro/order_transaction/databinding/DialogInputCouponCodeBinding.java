/*
 * An abstract binding with no view fields, so only a subclass can be created, and it needs the
 * root view.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_input_coupon_code.xml: no code binds its views yet, so it has the root only. */
public abstract class DialogInputCouponCodeBinding extends ViewDataBinding {
    protected DialogInputCouponCodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount goes unchanged to ViewDataBinding, which takes it as the number of
        // observed fields to track.
        super(bindingComponent, root, localFieldCount);
    }
}
