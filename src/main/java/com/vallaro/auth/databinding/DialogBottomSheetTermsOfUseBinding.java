/*
 * Declares no view or variable fields. The constructor only forwards the binding component, root
 * view and local field count to ViewDataBinding, so callers reach views through getRoot().
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_bottom_sheet_terms_of_use.xml: no code binds its views yet, so it has the root only. */
public abstract class DialogBottomSheetTermsOfUseBinding extends ViewDataBinding {
    protected DialogBottomSheetTermsOfUseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
