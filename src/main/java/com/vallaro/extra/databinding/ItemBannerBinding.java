/*
 * Gives the banner layout's name text view as a final field. It is set once by the protected
 * constructor, after ViewDataBinding takes the component, root and local field count.
 */
package com.vallaro.extra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_banner.xml: a deal banner: its name (the root). */
public abstract class ItemBannerBinding extends ViewDataBinding {
    public final TextView tvBannerName;

    protected ItemBannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvBannerName) {
        super(bindingComponent, root, localFieldCount);
        this.tvBannerName = tvBannerName;
    }
}
