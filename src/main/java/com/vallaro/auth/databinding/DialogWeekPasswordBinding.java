package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_week_password.xml: no code binds its views yet, so it has the root only. */
public abstract class DialogWeekPasswordBinding extends ViewDataBinding {
    protected DialogWeekPasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
