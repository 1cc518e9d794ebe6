/*
 * Abstract binding base without view fields; the protected constructor only passes the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_input_warning.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewInputWarningBinding extends ViewDataBinding {
    protected ViewInputWarningBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
