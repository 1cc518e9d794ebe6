/*
 * Typed handle to the main order item layout, with the root view as its only reachable content.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_order_main.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemOrderMainBinding extends ViewDataBinding {
    /**
     * A subclass calls this with the inflated root; the three arguments go to ViewDataBinding
     * untouched.
     */
    protected ItemOrderMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
