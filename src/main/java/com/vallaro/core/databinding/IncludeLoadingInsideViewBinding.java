/*
 * Abstract binding base with no view fields; its protected constructor only hands the binding
 * component, root view and local field count to ViewDataBinding for a subclass.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_loading_inside_view.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeLoadingInsideViewBinding extends ViewDataBinding {
    protected IncludeLoadingInsideViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
