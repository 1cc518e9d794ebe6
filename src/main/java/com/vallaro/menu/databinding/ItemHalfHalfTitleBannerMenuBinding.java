/*
 * Keeps no state beyond ViewDataBinding's: the binding component, the root view and the count of
 * observed local fields. Subclasses alone can construct it.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_half_half_title_banner_menu.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemHalfHalfTitleBannerMenuBinding extends ViewDataBinding {
    protected ItemHalfHalfTitleBannerMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
