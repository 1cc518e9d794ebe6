/*
 * Gives the order detail fragment's layout a typed binding; its constructor only forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_order_detail.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
    protected FragmentOrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
