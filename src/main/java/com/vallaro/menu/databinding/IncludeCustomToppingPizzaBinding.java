/*
 * Adds no fields or methods to ViewDataBinding. The protected constructor only forwards the
 * component, root view and local-field count to the superclass.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_custom_topping_pizza.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeCustomToppingPizzaBinding extends ViewDataBinding {
    protected IncludeCustomToppingPizzaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
