/*
 * Supplies a typed binding for the card detail feature layout; construction only hands the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/feature_card_detail.xml: no code binds its views yet, so it has the root only. */
public abstract class FeatureCardDetailBinding extends ViewDataBinding {
    protected FeatureCardDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
