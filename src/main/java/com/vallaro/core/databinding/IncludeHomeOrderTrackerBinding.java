/*
 * Binding of the home screen's order tracker layout, exposing its one bound view so callers can
 * fill it and make it visible.
 */
package com.vallaro.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_home_order_tracker.xml: the home's order-tracker bar (hidden at first). */
public abstract class IncludeHomeOrderTrackerBinding extends ViewDataBinding {
    /**
     * Declared as a TextView, so callers set its text directly; it is final and assigned once in
     * the constructor.
     */
    public final TextView clHomeOrderTracker;

    protected IncludeHomeOrderTrackerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView clHomeOrderTracker) {
        super(bindingComponent, root, localFieldCount);
        this.clHomeOrderTracker = clHomeOrderTracker;
    }
}
