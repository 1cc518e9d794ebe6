package com.vallaro.payment.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_payment_method.xml, which no code binds yet: the root only. */
public class FragmentPaymentMethodBinding extends ViewDataBinding {
    public FragmentPaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
