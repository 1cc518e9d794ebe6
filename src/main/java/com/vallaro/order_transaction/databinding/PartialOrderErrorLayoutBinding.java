/*
 * Typed handle to the order error layout; it declares no fields, so every view comes from the
 * root.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/partial_order_error_layout.xml: no code binds its views yet, so it has the root only. */
public abstract class PartialOrderErrorLayoutBinding extends ViewDataBinding {
    /**
     * A subclass hands in the inflated root; ViewDataBinding stores it along with the observer
     * count.
     */
    protected PartialOrderErrorLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
