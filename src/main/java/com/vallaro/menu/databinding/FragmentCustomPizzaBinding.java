/*
 * Stores the custom pizza screen's seven views as final fields, each assigned once by the
 * constructor after the ViewDataBinding call. No layout variables are declared, so the screen is
 * driven by calling the custom widgets directly rather than through binding expressions.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallaro.core.databinding.IncludeToolbarBinding;
import com.vallaro.menu.widgets.HeaderOrderPizzaView;
import com.vallaro.menu.widgets.TermAndConditionView;
import com.vallaro.menu.widgets.halfhalf.AddBasketView;
import com.vallaro.menu.widgets.topping.ToppingCrustNSizeView;
import com.vallaro.menu.widgets.topping.ToppingStatusView;

/** Binding of layout/fragment_custom_pizza.xml: the toolbar, the pizza's header and terms, crust & size with the toppings, the topping status and the add-to-basket bar. */
public abstract class FragmentCustomPizzaBinding extends ViewDataBinding {
    /**
     * Holds the toolbar include's own binding, so its inner views are one field access further in.
     */
    public final IncludeToolbarBinding includeToolbar;
    public final HeaderOrderPizzaView viewHeader;
    public final ToppingCrustNSizeView viewCrustNSize;
    public final TermAndConditionView viewTermAndCondition;
    /**
     * The only plain View field here, with no widget-specific members.
     */
    public final View divider;
    public final ToppingStatusView viewToppingStatus;
    public final AddBasketView viewBasket;

    /**
     * The views follow the three arguments that ViewDataBinding needs and are passed in the same
     * order as the fields.
     */
    protected FragmentCustomPizzaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            IncludeToolbarBinding includeToolbar, HeaderOrderPizzaView viewHeader, ToppingCrustNSizeView viewCrustNSize, TermAndConditionView viewTermAndCondition, View divider, ToppingStatusView viewToppingStatus, AddBasketView viewBasket) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.viewHeader = viewHeader;
        this.viewCrustNSize = viewCrustNSize;
        this.viewTermAndCondition = viewTermAndCondition;
        this.divider = divider;
        this.viewToppingStatus = viewToppingStatus;
        this.viewBasket = viewBasket;
    }
}
