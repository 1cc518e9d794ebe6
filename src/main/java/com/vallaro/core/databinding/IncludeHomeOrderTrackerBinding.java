package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_home_order_tracker.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeHomeOrderTrackerBinding extends ViewDataBinding {
    protected IncludeHomeOrderTrackerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
