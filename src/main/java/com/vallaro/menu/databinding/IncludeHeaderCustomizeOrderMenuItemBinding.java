/*
 * Only the inherited ViewDataBinding state lives here: the component, the root view and the count
 * of observed local fields. Subclasses alone can build it.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_header_customize_order_menu_item.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeHeaderCustomizeOrderMenuItemBinding extends ViewDataBinding {
    protected IncludeHeaderCustomizeOrderMenuItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
