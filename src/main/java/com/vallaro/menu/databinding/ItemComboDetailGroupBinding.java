/*
 * Holds only ViewDataBinding's state: the binding component, the root view and the number of
 * observed local fields. It is constructible only by subclasses.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_combo_detail_group.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemComboDetailGroupBinding extends ViewDataBinding {
    protected ItemComboDetailGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
