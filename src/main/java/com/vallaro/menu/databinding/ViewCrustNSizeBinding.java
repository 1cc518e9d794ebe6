package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_crust_n_size.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewCrustNSizeBinding extends ViewDataBinding {
    protected ViewCrustNSizeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
