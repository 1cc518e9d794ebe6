/*
 * Has no typed views and no variables. The constructor hands component, root and local field count
 * to ViewDataBinding, leaving getRoot() as the entry.
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_input_name_japan.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewInputNameJapanBinding extends ViewDataBinding {
    protected ViewInputNameJapanBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
