/*
 * Supplies the delivery checkout address note include with a typed binding; construction only
 * forwards the binding component, root view and local field count to ViewDataBinding.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_delivery_checkout_address_note.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeDeliveryCheckoutAddressNoteBinding extends ViewDataBinding {
    protected IncludeDeliveryCheckoutAddressNoteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
