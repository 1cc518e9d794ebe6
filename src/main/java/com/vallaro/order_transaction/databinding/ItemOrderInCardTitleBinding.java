/*
 * Typed handle to an order card's title layout; it adds no state to ViewDataBinding beyond what
 * this constructor forwards.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_order_in_card_title.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemOrderInCardTitleBinding extends ViewDataBinding {
    /**
     * Forwards its arguments unchanged; localFieldCount is the number of observable fields
     * ViewDataBinding will watch.
     */
    protected ItemOrderInCardTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
