/*
 * Typed handle to the inflated card-bottom layout of an order detail; callers reach its views only
 * through the root that ViewDataBinding keeps.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_order_detail_in_card_bottom.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemOrderDetailInCardBottomBinding extends ViewDataBinding {
    /**
     * Arguments pass to ViewDataBinding unchanged; localFieldCount sizes its array of observers
     * for observable fields.
     */
    protected ItemOrderDetailInCardBottomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
