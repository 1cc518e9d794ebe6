/*
 * Gives the curbside checkout feature layout its typed binding; the constructor only forwards the
 * binding component, root view and local field count to ViewDataBinding, unchanged.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/feature_curbside_checkout.xml: no code binds its views yet, so it has the root only. */
public abstract class FeatureCurbsideCheckoutBinding extends ViewDataBinding {
    protected FeatureCurbsideCheckoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
