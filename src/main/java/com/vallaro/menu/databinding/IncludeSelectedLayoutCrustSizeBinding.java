/*
 * Holds nothing but what ViewDataBinding takes in its constructor: the component, the root view
 * and the count of observed local fields.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_selected_layout_crust_size.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeSelectedLayoutCrustSizeBinding extends ViewDataBinding {
    protected IncludeSelectedLayoutCrustSizeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
