/*
 * Plain serializable holder that names one product of a cart line by uuid, with its chosen layer
 * uuids and topping changes.
 */
package com.vallaro.core.data.mapper.cart;

import java.io.Serializable;

/**
 * One product of a cart line with the size (first layer) and crust (second) it was ordered in, and its toppings.
 */
public final class CartDetail implements Serializable {
    public String productUuid;
    public String firstUuid;
    public String secondUuid;
    public ToppingData toppings;
}
