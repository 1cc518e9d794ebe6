/*
 * Abstract binding base; its protected constructor only forwards the binding component, root view
 * and local field count to ViewDataBinding, so a subclass must instantiate it.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/custom_dialog.xml: no code binds its views yet, so it has the root only. */
public abstract class CustomDialogBinding extends ViewDataBinding {
    protected CustomDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
