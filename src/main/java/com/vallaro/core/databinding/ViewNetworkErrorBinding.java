/*
 * Exposes the network error view's Retry button and its title and message texts; each is final and
 * assigned once in the constructor, ready for callers to wire up.
 */
package com.vallaro.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_network_error.xml: the "no internet" message and its Retry button. */
public abstract class ViewNetworkErrorBinding extends ViewDataBinding {
    public final Button btnRetry;
    public final TextView tvNetworkErrorMessage;
    public final TextView tvNetworkErrorTitle;

    /**
     * The text views arrive message first, then title; both are TextViews, so swapping them would
     * still compile but mislabel the screen.
     */
    protected ViewNetworkErrorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button btnRetry, TextView tvNetworkErrorMessage, TextView tvNetworkErrorTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnRetry = btnRetry;
        this.tvNetworkErrorMessage = tvNetworkErrorMessage;
        this.tvNetworkErrorTitle = tvNetworkErrorTitle;
    }
}
