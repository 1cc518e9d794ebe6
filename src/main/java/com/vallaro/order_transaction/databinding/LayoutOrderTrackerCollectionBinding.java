/*
 * Typed handle to the order tracker's collection layout, which ViewDataBinding wraps by its root
 * view alone.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/layout_order_tracker_collection.xml: no code binds its views yet, so it has the root only. */
public abstract class LayoutOrderTrackerCollectionBinding extends ViewDataBinding {
    /**
     * Arguments reach ViewDataBinding as given; localFieldCount tells it how many observable
     * fields to listen to.
     */
    protected LayoutOrderTrackerCollectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
