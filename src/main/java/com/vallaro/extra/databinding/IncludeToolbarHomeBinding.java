/*
 * Exposes the three toolbar views as final fields, each set once by the protected constructor in
 * the order of its parameters. A concrete subclass supplies them, and the component, root and
 * local field count pass straight to ViewDataBinding.
 */
package com.vallaro.extra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_toolbar_home.xml: the home toolbar: the logo, the cart button and its count badge. */
public abstract class IncludeToolbarHomeBinding extends ViewDataBinding {
    public final TextView tvLogo;
    public final TextView btnCart;
    public final TextView tvCartBadge;

    protected IncludeToolbarHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvLogo, TextView btnCart, TextView tvCartBadge) {
        super(bindingComponent, root, localFieldCount);
        this.tvLogo = tvLogo;
        this.btnCart = btnCart;
        this.tvCartBadge = tvCartBadge;
    }
}
