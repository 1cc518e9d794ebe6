/*
 * Exposes the card's loading text, its banner row and its button as final fields, each set once by
 * the protected constructor in the order of its parameters. A concrete subclass supplies the
 * views, and ViewDataBinding receives the component, root and local field count.
 */
package com.vallaro.extra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_home_carousel.xml: the deals card: its loading text, the row of deal banners and
 * "View deals".
 */
public abstract class ItemHomeCarouselBinding extends ViewDataBinding {
    public final TextView tvDealsLoading;
    public final LinearLayout llDeals;
    public final TextView btnViewDeals;

    protected ItemHomeCarouselBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvDealsLoading, LinearLayout llDeals, TextView btnViewDeals) {
        super(bindingComponent, root, localFieldCount);
        this.tvDealsLoading = tvDealsLoading;
        this.llDeals = llDeals;
        this.btnViewDeals = btnViewDeals;
    }
}
