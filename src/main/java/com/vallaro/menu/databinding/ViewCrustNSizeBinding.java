/*
 * Exposes the two views of the crust-and-size picker layout, a title text view and a RecyclerView,
 * as final fields that the constructor sets once.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_crust_n_size.xml: the crust and size picker: title and size list. */
public abstract class ViewCrustNSizeBinding extends ViewDataBinding {
    public final AppCompatTextView tvCrustTitle;
    /**
     * No adapter or layout manager is set here, so the owner must attach both before the list can
     * show any crusts or sizes.
     */
    public final RecyclerView rcSizeNCrust;

    protected ViewCrustNSizeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatTextView tvCrustTitle,
            RecyclerView rcSizeNCrust) {
        super(bindingComponent, root, localFieldCount);
        this.tvCrustTitle = tvCrustTitle;
        this.rcSizeNCrust = rcSizeNCrust;
    }
}
