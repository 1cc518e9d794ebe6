/*
 * Exposes the row's title view and declares two setters that a concrete subclass implements.
 * LeftMenuAdapter calls both setters and then executePendingBindings on every bind.
 */
package com.vallaro.extra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_left_menu.xml: one entry of the left menu, marked while selected. */
public abstract class ItemLeftMenuBinding extends ViewDataBinding {
    public final TextView tvLeftMenuTitle;
    /**
     * These stay null and false until the subclass's setters run.
     */
    protected CharSequence mTitle;
    protected boolean mSelected;

    protected ItemLeftMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvLeftMenuTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvLeftMenuTitle = tvLeftMenuTitle;
    }

    public abstract void setTitle(CharSequence title);

    public abstract void setSelected(boolean selected);
}
