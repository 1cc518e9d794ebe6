/*
 * Its only state is inherited: the root view, the binding component and the count of observed
 * local fields. Construction is limited to subclasses.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_customize_size_crust.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeCustomizeSizeCrustBinding extends ViewDataBinding {
    protected IncludeCustomizeSizeCrustBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
