/*
 * Keeps only the inherited root, component and local-field count. Being abstract with a protected
 * constructor, it needs a subclass.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_combo_header.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemComboHeaderBinding extends ViewDataBinding {
    protected ItemComboHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
