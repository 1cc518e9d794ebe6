/*
 * Adds nothing to ViewDataBinding. The constructor forwards the component, the root view and the
 * local-field count unchanged.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_item_group_nutritoin_value.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewItemGroupNutritoinValueBinding extends ViewDataBinding {
    protected ViewItemGroupNutritoinValueBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
