/*
 * Declares no views or variables. The constructor forwards component, root and local field count
 * to ViewDataBinding, so the layout is reached through getRoot().
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_app_version.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemAppVersionBinding extends ViewDataBinding {
    protected ItemAppVersionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
