/*
 * Exposes the topping editor's three views as final fields: two text views and a RecyclerView for
 * the toppings. A subclass passes them in once through the constructor.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_topping.xml: the topping editor: pizza name, change button, topping list. */
public abstract class ViewToppingBinding extends ViewDataBinding {
    public final AppCompatTextView tvPizzaName;
    public final AppCompatTextView btnChangeSize;
    public final RecyclerView rcTopping;

    /**
     * tvPizzaName and btnChangeSize are both AppCompatTextView, so passing them in the wrong order
     * compiles but wires the button text to the name field.
     */
    protected ViewToppingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatTextView tvPizzaName,
            AppCompatTextView btnChangeSize,
            RecyclerView rcTopping) {
        super(bindingComponent, root, localFieldCount);
        this.tvPizzaName = tvPizzaName;
        this.btnChangeSize = btnChangeSize;
        this.rcTopping = rcTopping;
    }
}
