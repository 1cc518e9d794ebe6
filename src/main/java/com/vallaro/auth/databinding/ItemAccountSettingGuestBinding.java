/*
 * Keeps no typed views or variables. The constructor passes component, root and local field count
 * to ViewDataBinding, leaving getRoot() as the only entry point.
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_account_setting_guest.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemAccountSettingGuestBinding extends ViewDataBinding {
    protected ItemAccountSettingGuestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
