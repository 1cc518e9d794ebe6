/*
 * Typed handle to the checkout's extended note layout, carrying nothing beyond the root view.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_checkout_extend_note.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewCheckoutExtendNoteBinding extends ViewDataBinding {
    /**
     * Passes all three arguments unchanged; localFieldCount sizes ViewDataBinding's array of field
     * observers.
     */
    protected ViewCheckoutExtendNoteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
