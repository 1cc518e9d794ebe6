/*
 * Extends a topping with a running count of how many times it was added and a stack of default
 * toppings it stands for. The stack returns them last in, first out.
 */
package com.vallaro.menu.model.topping;

import com.vallaro.core.data.model.menu.Topping;
import com.vallaro.menu.model.curstnsize.CrustAndSize;

import java.util.Stack;

/**
 * An addable topping: numOfAdded counts how often it is on the pizza; mCombineDefaults holds the
 * removed default toppings of the same id that it stands for.
 */
public class ToppingExtra extends ToppingItem {
    /**
     * Starts at 0. The form's rules change it.
     */
    public int numOfAdded;
    public final Stack<DefaultToppingExtra> mCombineDefaults = new Stack<>();

    public ToppingExtra(Topping value, CrustAndSize layer) {
        super(value, layer);
    }

    /**
     * True while at least one default topping is held on the stack.
     */
    public final boolean hasCombineDefaults() {
        return !mCombineDefaults.isEmpty();
    }
}
