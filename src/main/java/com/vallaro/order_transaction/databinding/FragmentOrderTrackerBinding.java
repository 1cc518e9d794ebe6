/*
 * Exposes the order tracker screen's views as typed, final fields that callers fill in directly.
 * The constructor first lets ViewDataBinding set up the root, then stores the three views once.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_order_tracker.xml: the order's number, status and price lines. */
public abstract class FragmentOrderTrackerBinding extends ViewDataBinding {
    public final TextView tvOrderNumber;
    public final TextView tvOrderStatus;
    /**
     * Container for the price rows; unlike the two text views, callers add content to it rather
     * than set text.
     */
    public final LinearLayout llPrices;

    /**
     * Arguments map one to one onto the fields of the same name, in declaration order.
     */
    protected FragmentOrderTrackerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvOrderNumber, TextView tvOrderStatus, LinearLayout llPrices) {
        super(bindingComponent, root, localFieldCount);
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderStatus = tvOrderStatus;
        this.llPrices = llPrices;
    }
}
