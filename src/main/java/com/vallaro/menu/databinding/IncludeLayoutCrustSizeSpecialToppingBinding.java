/*
 * Holds no views of its own. The protected constructor forwards the binding component, the root
 * and the local-field count unchanged to ViewDataBinding.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_layout_crust_size_special_topping.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeLayoutCrustSizeSpecialToppingBinding extends ViewDataBinding {
    protected IncludeLayoutCrustSizeSpecialToppingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
