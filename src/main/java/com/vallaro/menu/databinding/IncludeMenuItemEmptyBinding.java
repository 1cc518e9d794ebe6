/*
 * Adds no state to ViewDataBinding. Its constructor just forwards the component, the root view and
 * the observed local-field count to the superclass.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_menu_item_empty.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeMenuItemEmptyBinding extends ViewDataBinding {
    protected IncludeMenuItemEmptyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
