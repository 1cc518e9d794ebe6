/*
 * Pairs a product size layer with a mutable picked flag for the size list. The price comes from
 * the layer.
 */
package com.vallaro.menu.model.variant;

import com.vallaro.core.data.model.menu.FirstLayer;

import unnamed.Extensions;

/**
 * A size of a variant product and whether it is picked.
 */
public final class VariantSize {
    public final FirstLayer value;
    public boolean isSelected;

    public VariantSize(FirstLayer value) {
        this.value = value;
    }

    public double getPrice() {
        // A null layer price shows as 0.0.
        return Extensions.orDefault(value.price, 0.0);
    }
}
