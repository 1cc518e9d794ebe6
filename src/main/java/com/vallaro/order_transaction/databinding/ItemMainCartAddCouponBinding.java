/*
 * Exposes the coupon entry row's button and text field as final references, set once after
 * ViewDataBinding receives the root. Callers read the typed code from etCoupon and attach the
 * apply action to btnApplyCoupon.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_main_cart_add_coupon.xml: the cart's coupon row: the code typed and its apply button. */
public abstract class ItemMainCartAddCouponBinding extends ViewDataBinding {
    public final android.widget.Button btnApplyCoupon;
    public final android.widget.EditText etCoupon;

    protected ItemMainCartAddCouponBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.Button btnApplyCoupon,
            android.widget.EditText etCoupon) {
        super(bindingComponent, root, localFieldCount);
        this.btnApplyCoupon = btnApplyCoupon;
        this.etCoupon = etCoupon;
    }
}
