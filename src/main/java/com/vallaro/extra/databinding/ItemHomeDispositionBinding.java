/*
 * Exposes a custom view from core's widgets package as a final field. The protected constructor
 * sets it once from the subclass's argument and passes the component, root and local field count
 * to ViewDataBinding.
 */
package com.vallaro.extra.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallaro.core.widgets.disposition.DispositionView;

/** Binding of layout/item_home_disposition.xml: the disposition card: core's disposition view. */
public abstract class ItemHomeDispositionBinding extends ViewDataBinding {
    public final DispositionView dispositionView;

    protected ItemHomeDispositionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            DispositionView dispositionView) {
        super(bindingComponent, root, localFieldCount);
        this.dispositionView = dispositionView;
    }
}
