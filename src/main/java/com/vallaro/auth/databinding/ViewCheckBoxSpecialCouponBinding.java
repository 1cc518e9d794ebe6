/*
 * Has no typed view fields and no variables. Construction passes component, root and local field
 * count to ViewDataBinding; callers find its views through getRoot().
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_check_box_special_coupon.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewCheckBoxSpecialCouponBinding extends ViewDataBinding {
    protected ViewCheckBoxSpecialCouponBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
