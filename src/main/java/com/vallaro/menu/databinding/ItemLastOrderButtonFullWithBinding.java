/*
 * Holds only the inherited root view, binding component and observed local-field count. Being
 * abstract, it is instantiated only through a subclass.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_last_order_button_full_with.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemLastOrderButtonFullWithBinding extends ViewDataBinding {
    protected ItemLastOrderButtonFullWithBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
