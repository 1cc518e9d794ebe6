/*
 * Has no view or variable fields. Its constructor hands component, root and local field count to
 * ViewDataBinding, so getRoot() reaches every view.
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_hut_lover.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewHutLoverBinding extends ViewDataBinding {
    protected ViewHutLoverBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
