/*
 * Carries the int code reported when a topping is taken off a pizza form.
 */
package com.vallaro.menu.model.topping;

/**
 * What removing a topping did: one of DefaultPizzaForm's REMOVE_* codes.
 */
public class RemoveResult {
    public final int code;

    public RemoveResult(int code) {
        this.code = code;
    }
}
