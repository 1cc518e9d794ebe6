/*
 * Abstract data-binding base whose protected constructor only passes the binding component, root
 * view and local field count to ViewDataBinding for a subclass.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_base.xml: no code binds its views yet, so it has the root only. */
public abstract class ActivityBaseBinding extends ViewDataBinding {
    protected ActivityBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
