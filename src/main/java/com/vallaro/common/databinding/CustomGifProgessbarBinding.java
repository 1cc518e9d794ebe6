/*
 * Holds only the root view; the constructor passes the binding component, the root and the count
 * of observed local fields straight to ViewDataBinding.
 */
package com.vallaro.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/custom_gif_progessbar.xml: no code binds its views yet, so it has the root only. */
public abstract class CustomGifProgessbarBinding extends ViewDataBinding {
    protected CustomGifProgessbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
