/*
 * Declares no views and no variables. The constructor forwards component, root and local field
 * count to ViewDataBinding, leaving getRoot() as the way to every view.
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_preferred_payment.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentPreferredPaymentBinding extends ViewDataBinding {
    protected FragmentPreferredPaymentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
