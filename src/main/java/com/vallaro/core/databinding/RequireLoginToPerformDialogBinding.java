/*
 * Abstract binding base holding only the root; the protected constructor passes the binding
 * component, root view and local field count to ViewDataBinding, so a subclass must instantiate
 * it.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/require_login_to_perform_dialog.xml: no code binds its views yet, so it has the root only. */
public abstract class RequireLoginToPerformDialogBinding extends ViewDataBinding {
    protected RequireLoginToPerformDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
