/*
 * Supplies the order menu quantity include with a typed binding; its constructor only forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_order_menu_quantity.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeOrderMenuQuantityBinding extends ViewDataBinding {
    protected IncludeOrderMenuQuantityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
