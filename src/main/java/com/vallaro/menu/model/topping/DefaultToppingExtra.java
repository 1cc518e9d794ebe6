/*
 * Models a default topping on an item that also has addable extras. It can be held in a
 * ToppingExtra's mCombineDefaults stack, and it never adds to the price.
 */
package com.vallaro.menu.model.topping;

import com.vallaro.core.data.model.menu.Topping;
import com.vallaro.menu.model.curstnsize.CrustAndSize;

/**
 * A topping the pizza comes with, on an item that also has addable toppings; it costs nothing.
 */
public class DefaultToppingExtra extends ToppingExtra {
    public DefaultToppingExtra(Topping value, CrustAndSize layer) {
        super(value, layer);
    }

    /**
     * Replaces ToppingItem's size-based price.
     */
    @Override
    public double getPrice() {
        return 0.0;
    }
}
