/*
 * Exposes the card's loading text, its row of category cells and its button as final fields, each
 * set once by the protected constructor in the order of its parameters. A concrete subclass
 * supplies the views, and ViewDataBinding receives the component, root and local field count.
 */
package com.vallaro.extra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_home_view_menu.xml: the categories card: its loading text, the row of category cells
 * and "View menu".
 */
public abstract class ItemHomeViewMenuBinding extends ViewDataBinding {
    public final TextView tvCategoriesLoading;
    public final LinearLayout llCategories;
    public final TextView btnViewMenu;

    protected ItemHomeViewMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvCategoriesLoading, LinearLayout llCategories, TextView btnViewMenu) {
        super(bindingComponent, root, localFieldCount);
        this.tvCategoriesLoading = tvCategoriesLoading;
        this.llCategories = llCategories;
        this.btnViewMenu = btnViewMenu;
    }
}
