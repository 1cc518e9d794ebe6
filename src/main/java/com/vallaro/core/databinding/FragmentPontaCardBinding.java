/*
 * Abstract binding base with only the root; the protected constructor forwards the binding
 * component, root view and local field count to ViewDataBinding for a subclass.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_ponta_card.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentPontaCardBinding extends ViewDataBinding {
    protected FragmentPontaCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
