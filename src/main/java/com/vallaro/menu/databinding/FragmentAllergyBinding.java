/*
 * Only the ViewDataBinding constructor runs; the binding offers no typed fields or setters, so
 * code must find views under getRoot() itself.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_allergy.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentAllergyBinding extends ViewDataBinding {
    protected FragmentAllergyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
