/*
 * Stores no views of its own. The constructor passes the component, the root and the local-field
 * count unchanged to ViewDataBinding.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_your_topping.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeYourToppingBinding extends ViewDataBinding {
    protected IncludeYourToppingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
