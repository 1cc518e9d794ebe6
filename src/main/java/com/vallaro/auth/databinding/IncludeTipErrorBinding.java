/*
 * No typed view fields and no variables. The constructor forwards component, root and local field
 * count to ViewDataBinding; views come through getRoot().
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_tip_error.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeTipErrorBinding extends ViewDataBinding {
    protected IncludeTipErrorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
