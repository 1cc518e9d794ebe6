/*
 * Adds nothing to ViewDataBinding. The protected constructor passes its three arguments, the
 * component, the root and the local-field count, unchanged to the superclass.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_expandable_pizza_topping_header.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeExpandablePizzaToppingHeaderBinding extends ViewDataBinding {
    protected IncludeExpandablePizzaToppingHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
