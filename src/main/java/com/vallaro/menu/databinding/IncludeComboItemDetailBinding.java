/*
 * Adds no fields or methods to ViewDataBinding. Its protected constructor passes the component,
 * root and observed-field count straight up to the superclass.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_combo_item_detail.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeComboItemDetailBinding extends ViewDataBinding {
    protected IncludeComboItemDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
