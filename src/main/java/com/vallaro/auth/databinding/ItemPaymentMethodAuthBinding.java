/*
 * Keeps no view or variable fields. Construction hands the binding component, root view and local
 * field count to ViewDataBinding, leaving getRoot() for every view.
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_payment_method_auth.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemPaymentMethodAuthBinding extends ViewDataBinding {
    protected ItemPaymentMethodAuthBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
