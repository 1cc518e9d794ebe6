/*
 * Gives the cell layout's single text view as a final field. The protected constructor sets it
 * once, after passing the component, root and local field count on to ViewDataBinding.
 */
package com.vallaro.extra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_banner_with_name.xml: a category cell: its name (the root). */
public abstract class ItemBannerWithNameBinding extends ViewDataBinding {
    public final TextView tvName;

    protected ItemBannerWithNameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }
}
