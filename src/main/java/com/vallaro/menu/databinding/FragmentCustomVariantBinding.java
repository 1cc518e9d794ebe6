/*
 * Defines no views or variables; its protected constructor simply relays the binding component,
 * root and observed-field count to ViewDataBinding, leaving getRoot() for reaching views.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_custom_variant.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentCustomVariantBinding extends ViewDataBinding {
    protected FragmentCustomVariantBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
