/*
 * Abstract binding base without fields; its protected constructor forwards the binding component,
 * root view and local field count to ViewDataBinding for a subclass to use.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_ponta_card_unregister.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludePontaCardUnregisterBinding extends ViewDataBinding {
    protected IncludePontaCardUnregisterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
