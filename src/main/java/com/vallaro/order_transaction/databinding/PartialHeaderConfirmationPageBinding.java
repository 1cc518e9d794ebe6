/*
 * Typed handle to the confirmation page's header layout, with the root as its only view reference.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/partial_header_confirmation_page.xml: no code binds its views yet, so it has the root only. */
public abstract class PartialHeaderConfirmationPageBinding extends ViewDataBinding {
    /**
     * The binding component, root and observed-field count pass straight to ViewDataBinding, and
     * nothing else is kept.
     */
    protected PartialHeaderConfirmationPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
