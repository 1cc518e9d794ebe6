package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_my_account.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
    protected FragmentMyAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
