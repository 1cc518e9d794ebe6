package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_bottom_checkout_button.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeBottomCheckoutButtonBinding extends ViewDataBinding {
    protected IncludeBottomCheckoutButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
