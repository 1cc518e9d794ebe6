/*
 * Adds nothing to ViewDataBinding. Its protected constructor forwards the component, the root and
 * the observed-field count unchanged.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_view_party_size.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemViewPartySizeBinding extends ViewDataBinding {
    protected ItemViewPartySizeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
