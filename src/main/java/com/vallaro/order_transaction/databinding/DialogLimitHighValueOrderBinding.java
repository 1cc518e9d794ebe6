/*
 * Abstract and without view fields; only a subclass built on the inflated root can exist.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_limit_high_value_order.xml: no code binds its views yet, so it has the root only. */
public abstract class DialogLimitHighValueOrderBinding extends ViewDataBinding {
    protected DialogLimitHighValueOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // The count of observed local fields is passed straight through to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
    }
}
