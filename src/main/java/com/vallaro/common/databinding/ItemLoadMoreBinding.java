/*
 * Holds only the root view; the constructor passes the binding component, root and observed-field
 * count straight to ViewDataBinding.
 */
package com.vallaro.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_load_more.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemLoadMoreBinding extends ViewDataBinding {
    protected ItemLoadMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
