package com.vallaro.payment.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_online_payment.xml, which no code binds yet: the root only. */
public class FragmentOnlinePaymentBinding extends ViewDataBinding {
    public FragmentOnlinePaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
