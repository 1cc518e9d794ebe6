/*
 * Exposes the card's two text views as final fields, set once by the protected constructor in
 * parameter order. The component, root and local field count go unchanged to ViewDataBinding.
 */
package com.vallaro.extra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_home_hello.xml: the user card: the greeting and the loyalty badge. */
public abstract class ItemHomeHelloBinding extends ViewDataBinding {
    public final TextView tvHello;
    public final TextView tvLoyalty;

    protected ItemHomeHelloBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvHello, TextView tvLoyalty) {
        super(bindingComponent, root, localFieldCount);
        this.tvHello = tvHello;
        this.tvLoyalty = tvLoyalty;
    }
}
