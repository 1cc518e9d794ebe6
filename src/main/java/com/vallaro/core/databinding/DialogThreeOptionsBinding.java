/*
 * Abstract binding base with no fields of its own; the protected constructor hands the binding
 * component, root view and local field count straight to ViewDataBinding.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_three_options.xml: no code binds its views yet, so it has the root only. */
public abstract class DialogThreeOptionsBinding extends ViewDataBinding {
    protected DialogThreeOptionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
