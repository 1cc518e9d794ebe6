/*
 * Keeps only the inherited root view, binding component and observed-field count. Being abstract,
 * it can be created only through a subclass.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_term_n_condition.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeTermNConditionBinding extends ViewDataBinding {
    protected IncludeTermNConditionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
