/*
 * Abstract binding base with no view fields; the protected constructor forwards the binding
 * component, root view and local field count to ViewDataBinding for a subclass.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_title_left.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewTitleLeftBinding extends ViewDataBinding {
    protected ViewTitleLeftBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
