/*
 * Models one crust choice under a regular pizza size, pairing a FirstLayer size with a SecondLayer
 * crust. The uuid and name come from the crust. The price is the item's own price plus both layer
 * prices, so it is a full unit price rather than a surcharge.
 */
package com.vallaro.menu.model.curstnsize;

import com.vallaro.core.data.model.menu.FirstLayer;
import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.core.data.model.menu.SecondLayer;

import unnamed.Extensions;
import unnamed.ICrust;
import unnamed.StringHelper;

/**
 * A crust of a pizza size; the item costs its price plus the size's and the crust's.
 */
public final class PizzaCrust implements ICrust {
    public final FirstLayer size;
    public final SecondLayer value;
    public boolean isSelected;

    public PizzaCrust(FirstLayer size, SecondLayer value) {
        this.size = size;
        this.value = value;
    }

    @Override
    public String getUuid() {
        return StringHelper.INSTANCE.orEmpty(value.uuid);
    }

    @Override
    public String getName() {
        return StringHelper.INSTANCE.orEmpty(value.name);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Unlike HalfHalfCrust, this price includes the item's own price.
     */
    @Override
    public double getPrice(MenuItem item) {
        // Each null price counts as 0.0. For example, item 12.0, size 3.0 and a crust with no
        // price give 15.0.
        return Extensions.orDefault(item.price, 0.0) + Extensions.orDefault(size.price, 0.0)
                + Extensions.orDefault(value.price, 0.0);
    }
}
