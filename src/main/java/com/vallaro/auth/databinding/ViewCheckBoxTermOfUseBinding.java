/*
 * Keeps no view or variable fields. The binding component, root view and local field count go
 * straight to ViewDataBinding, so getRoot() is the only entry.
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_check_box_term_of_use.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewCheckBoxTermOfUseBinding extends ViewDataBinding {
    protected ViewCheckBoxTermOfUseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
