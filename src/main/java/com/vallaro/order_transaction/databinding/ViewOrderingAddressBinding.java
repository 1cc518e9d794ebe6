/*
 * Keeps typed, final references to the ordering time and address text views, which the constructor
 * receives already found in the layout.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_ordering_address.xml (a merge layout): the order's time and address lines. */
public abstract class ViewOrderingAddressBinding extends ViewDataBinding {
    public final TextView tvOrderingTime;
    public final TextView tvOrderingAddress;

    protected ViewOrderingAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvOrderingTime, TextView tvOrderingAddress) {
        super(bindingComponent, root, localFieldCount);
        // Stored as given after super returns; both fields are final, so callers always read these
        // same two views.
        this.tvOrderingTime = tvOrderingTime;
        this.tvOrderingAddress = tvOrderingAddress;
    }
}
