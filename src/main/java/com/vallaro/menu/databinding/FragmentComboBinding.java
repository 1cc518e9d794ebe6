/*
 * Holds final references to the combo screen's views, set once in the constructor right after
 * ViewDataBinding receives the root and observed-field count. It declares no layout variables, so
 * data reaches the screen only through these views' own methods.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.vallaro.core.databinding.IncludeToolbarBinding;
import com.vallaro.menu.widgets.HeaderOrderPizzaView;
import com.vallaro.menu.widgets.LoaderView;
import com.vallaro.menu.widgets.TermAndConditionView;
import com.vallaro.menu.widgets.halfhalf.AddBasketView;

/** Binding of layout/fragment_combo.xml: the toolbar, the deal's header and terms, its groups, the add-to-basket bar and the loader. */
public abstract class FragmentComboBinding extends ViewDataBinding {
    /**
     * A nested binding for the included toolbar, not a View; the toolbar's own views are reached
     * through its fields.
     */
    public final IncludeToolbarBinding includeToolbar;
    public final HeaderOrderPizzaView header;
    /**
     * This binding has no adapter variable, so the list's adapter must be set on the RecyclerView
     * directly.
     */
    public final RecyclerView rcComboDetailItems;
    public final TermAndConditionView viewTermAndCondition;
    public final LoaderView loader;
    public final AddBasketView viewAddToBasket;

    protected FragmentComboBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            IncludeToolbarBinding includeToolbar, HeaderOrderPizzaView header, RecyclerView rcComboDetailItems, TermAndConditionView viewTermAndCondition, LoaderView loader, AddBasketView viewAddToBasket) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.header = header;
        this.rcComboDetailItems = rcComboDetailItems;
        this.viewTermAndCondition = viewTermAndCondition;
        this.loader = loader;
        this.viewAddToBasket = viewAddToBasket;
    }
}
