/*
 * Models a default topping on a pizza that has no addable toppings. The row stays in the list and
 * is toggled through mAdded, which isAdded reports. It never adds to the price.
 */
package com.vallaro.menu.model.topping;

import com.vallaro.core.data.model.menu.Topping;
import com.vallaro.menu.model.curstnsize.CrustAndSize;

/**
 * A topping the pizza comes with, on an item without addable toppings: it stays in the list and is
 * only switched off (mAdded false) or on again; it costs nothing.
 */
public class AddableDefaultTopping extends ToppingExtra implements Addable {
    /**
     * Starts true. buildProduct never sends these toppings as extras, whatever this flag holds.
     */
    public boolean mAdded = true;

    public AddableDefaultTopping(Topping value, CrustAndSize layer) {
        super(value, layer);
    }

    @Override
    public boolean isAdded() {
        return mAdded;
    }

    @Override
    public double getPrice() {
        return 0.0;
    }
}
