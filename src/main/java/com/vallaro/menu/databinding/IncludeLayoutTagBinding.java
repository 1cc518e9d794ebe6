/*
 * Stores nothing beyond the root, the component and the local-field count that ViewDataBinding
 * keeps. Only a subclass may construct it.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_layout_tag.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeLayoutTagBinding extends ViewDataBinding {
    protected IncludeLayoutTagBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
