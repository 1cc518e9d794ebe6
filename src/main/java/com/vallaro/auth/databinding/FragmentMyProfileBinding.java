package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_my_profile.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
    protected FragmentMyProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
