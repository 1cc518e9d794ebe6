package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_select_crust_size.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentSelectCrustSizeBinding extends ViewDataBinding {
    protected FragmentSelectCrustSizeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
