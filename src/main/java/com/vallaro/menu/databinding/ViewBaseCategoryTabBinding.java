/*
 * Holds only ViewDataBinding's own state: the binding component, the root view and the count of
 * observed local fields. Only subclasses can construct it.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_base_category_tab.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewBaseCategoryTabBinding extends ViewDataBinding {
    protected ViewBaseCategoryTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
