package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_dialog_bottom_sheet_webview.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentDialogBottomSheetWebviewBinding extends ViewDataBinding {
    protected FragmentDialogBottomSheetWebviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
