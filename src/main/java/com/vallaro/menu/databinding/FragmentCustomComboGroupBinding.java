/*
 * The constructor hands root, component and field count to ViewDataBinding and stores nothing
 * else, so any view in this group layout must be looked up from getRoot().
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_custom_combo_group.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentCustomComboGroupBinding extends ViewDataBinding {
    protected FragmentCustomComboGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
