package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_update_user_info.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentUpdateUserInfoBinding extends ViewDataBinding {
    protected FragmentUpdateUserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
