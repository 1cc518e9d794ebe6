/*
 * Has no typed views or variables. Construction only passes the binding component, root view and
 * local field count up to ViewDataBinding; callers use getRoot().
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_term_conditions.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentTermConditionsBinding extends ViewDataBinding {
    protected FragmentTermConditionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
