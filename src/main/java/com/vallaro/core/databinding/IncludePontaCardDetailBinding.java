/*
 * Abstract binding base with only the root; the protected constructor passes the binding
 * component, root view and local field count to ViewDataBinding, so a subclass must instantiate
 * it.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_ponta_card_detail.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludePontaCardDetailBinding extends ViewDataBinding {
    protected IncludePontaCardDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
