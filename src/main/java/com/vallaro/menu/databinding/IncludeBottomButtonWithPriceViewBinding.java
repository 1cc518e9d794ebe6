/*
 * Keeps nothing beyond ViewDataBinding's own state: the root, the component and the local-field
 * count. Being abstract, it is instantiated only through a subclass.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_bottom_button_with_price_view.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeBottomButtonWithPriceViewBinding extends ViewDataBinding {
    protected IncludeBottomButtonWithPriceViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
