/*
 * Abstract binding base with no fields of its own; its protected constructor hands the binding
 * component, root view and local field count to ViewDataBinding for a subclass.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/toolbar_simplest.xml: no code binds its views yet, so it has the root only. */
public abstract class ToolbarSimplestBinding extends ViewDataBinding {
    protected ToolbarSimplestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
