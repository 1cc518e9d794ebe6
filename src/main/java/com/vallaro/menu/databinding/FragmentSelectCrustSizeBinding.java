/*
 * Gives typed, final handles to three parts of the crust-and-size screen: a nested toolbar
 * binding, a nested half-half header binding and a CrustNSizeView widget. A subclass hands all
 * three to the constructor. The constructor calls ViewDataBinding first, as Java requires, and
 * only then stores the fields, so they are set before anyone can read the binding.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallaro.core.databinding.IncludeToolbarBinding;
import com.vallaro.menu.widgets.topping.CrustNSizeView;

/** Binding of layout/fragment_select_crust_size.xml: the toolbar, the two halves and the crusts and sizes. */
public abstract class FragmentSelectCrustSizeBinding extends ViewDataBinding {
    public final IncludeToolbarBinding includeToolbar;
    /**
     * Nested binding, so the halves' image urls reach the picker through its setLeft and setRight
     * rather than through this class.
     */
    public final IncludeHalfHalfImageHeaderBinding halfHalfPicker;
    public final CrustNSizeView viewCrustNSize;

    protected FragmentSelectCrustSizeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            IncludeToolbarBinding includeToolbar, IncludeHalfHalfImageHeaderBinding halfHalfPicker,
            CrustNSizeView viewCrustNSize) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.halfHalfPicker = halfHalfPicker;
        this.viewCrustNSize = viewCrustNSize;
    }
}
