/*
 * Adds no state to ViewDataBinding: just the root, the component and the local-field count. It is
 * constructible only by subclasses.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_order_menu_v2.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemOrderMenuV2Binding extends ViewDataBinding {
    protected ItemOrderMenuV2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
