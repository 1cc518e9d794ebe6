/*
 * Abstract binding base with no view fields; its protected constructor only forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/layout_time_picker.xml: no code binds its views yet, so it has the root only. */
public abstract class LayoutTimePickerBinding extends ViewDataBinding {
    protected LayoutTimePickerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
