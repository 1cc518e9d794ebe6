/*
 * Has no typed view fields and no variables. Construction just passes component, root and local
 * field count up to ViewDataBinding, and every view is reached through getRoot().
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_fragment_delete_saved_card.xml: no code binds its views yet, so it has the root only. */
public abstract class DialogFragmentDeleteSavedCardBinding extends ViewDataBinding {
    protected DialogFragmentDeleteSavedCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
