/*
 * Abstract binding base holding only the root; the protected constructor passes the binding
 * component, root view and local field count through to ViewDataBinding for a subclass.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_require_login_coupon.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeRequireLoginCouponBinding extends ViewDataBinding {
    protected IncludeRequireLoginCouponBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
