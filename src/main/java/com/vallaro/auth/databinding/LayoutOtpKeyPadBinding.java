package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/layout_otp_key_pad.xml: no code binds its views yet, so it has the root only. */
public abstract class LayoutOtpKeyPadBinding extends ViewDataBinding {
    protected LayoutOtpKeyPadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
