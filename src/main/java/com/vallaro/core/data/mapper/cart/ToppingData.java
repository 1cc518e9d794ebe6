/*
 * Serializable topping changes carried by CartDetail; both id lists stay null until a caller
 * assigns them.
 */
package com.vallaro.core.data.mapper.cart;

import java.io.Serializable;
import java.util.List;

/**
 * The toppings of a cart line's product: the ids taken off and the ids added (an id once for each time).
 */
public final class ToppingData implements Serializable {
    public List<Integer> remove;
    public List<Integer> extra;
}
