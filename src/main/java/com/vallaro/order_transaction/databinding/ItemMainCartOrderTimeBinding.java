package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_main_cart_order_time.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemMainCartOrderTimeBinding extends ViewDataBinding {
    protected ItemMainCartOrderTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
