package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_half_half_image_header.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeHalfHalfImageHeaderBinding extends ViewDataBinding {
    protected IncludeHalfHalfImageHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
