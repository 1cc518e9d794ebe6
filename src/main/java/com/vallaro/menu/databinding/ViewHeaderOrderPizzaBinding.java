package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_header_order_pizza.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewHeaderOrderPizzaBinding extends ViewDataBinding {
    protected ViewHeaderOrderPizzaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
