/*
 * Supplies the cart menu item info include with a typed binding; construction only forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_cart_menu_item_info.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeCartMenuItemInfoBinding extends ViewDataBinding {
    protected IncludeCartMenuItemInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
