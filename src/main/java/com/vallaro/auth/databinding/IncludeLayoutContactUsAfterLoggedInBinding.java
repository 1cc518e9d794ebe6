/*
 * Keeps no views or variables of its own. The binding component, root view and local field count
 * go straight to ViewDataBinding, so callers reach this layout only through getRoot().
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_layout_contact_us_after_logged_in.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeLayoutContactUsAfterLoggedInBinding extends ViewDataBinding {
    protected IncludeLayoutContactUsAfterLoggedInBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
