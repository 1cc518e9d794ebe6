/*
 * Declares no views or variables. The constructor only forwards component, root and local field
 * count to ViewDataBinding; views are reached through getRoot().
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_detete_account.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewDeteteAccountBinding extends ViewDataBinding {
    protected ViewDeteteAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
