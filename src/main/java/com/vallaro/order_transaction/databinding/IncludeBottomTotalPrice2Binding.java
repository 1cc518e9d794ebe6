/*
 * Gives the second bottom total price include its typed binding; the constructor only forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_bottom_total_price2.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeBottomTotalPrice2Binding extends ViewDataBinding {
    protected IncludeBottomTotalPrice2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
