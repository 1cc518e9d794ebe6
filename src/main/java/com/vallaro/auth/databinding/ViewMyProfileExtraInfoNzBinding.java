/*
 * Declares no typed views or variables. Its constructor only passes the binding component, root
 * view and local field count to ViewDataBinding; views come from getRoot().
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_my_profile_extra_info_nz.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewMyProfileExtraInfoNzBinding extends ViewDataBinding {
    protected ViewMyProfileExtraInfoNzBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
