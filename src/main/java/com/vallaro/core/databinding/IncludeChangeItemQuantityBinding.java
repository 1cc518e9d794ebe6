/*
 * Abstract binding base holding no views; the protected constructor forwards the binding
 * component, root view and local field count to ViewDataBinding, leaving instantiation to a
 * subclass.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_change_item_quantity.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeChangeItemQuantityBinding extends ViewDataBinding {
    protected IncludeChangeItemQuantityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
