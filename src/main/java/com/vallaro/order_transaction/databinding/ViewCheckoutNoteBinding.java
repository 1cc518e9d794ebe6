/*
 * Typed handle to the checkout note layout, whose views are reached only through the root.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_checkout_note.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewCheckoutNoteBinding extends ViewDataBinding {
    /**
     * Forwards to ViewDataBinding; with no fields declared, the constructor has nothing else to
     * set.
     */
    protected ViewCheckoutNoteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
