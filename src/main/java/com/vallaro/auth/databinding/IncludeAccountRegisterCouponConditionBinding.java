/*
 * Declares no view or variable fields. The constructor only forwards the binding component, root
 * view and local field count to ViewDataBinding, so any view is reached through getRoot().
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_account_register_coupon_condition.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeAccountRegisterCouponConditionBinding extends ViewDataBinding {
    protected IncludeAccountRegisterCouponConditionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
