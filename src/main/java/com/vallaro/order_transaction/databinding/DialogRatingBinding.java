/*
 * Gives the rating dialog's layout a typed binding class; its constructor only passes the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_rating.xml: no code binds its views yet, so it has the root only. */
public abstract class DialogRatingBinding extends ViewDataBinding {
    protected DialogRatingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
