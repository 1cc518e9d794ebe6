/*
 * Supplies the order history tab include with a typed binding; its constructor only forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_tab_history_order.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeTabHistoryOrderBinding extends ViewDataBinding {
    protected IncludeTabHistoryOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
