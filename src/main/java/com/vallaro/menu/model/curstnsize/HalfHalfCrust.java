/*
 * Models one crust choice for one half of a split pizza, built from two LayerHH layers: a size and
 * a crust. The uuid and name come from the crust layer. The price adds both layers' prices and
 * halves the sum unless the half is charged full price. Selection is a plain flag that callers set
 * and read.
 */
package com.vallaro.menu.model.curstnsize;

import com.vallaro.core.data.model.menu.LayerHH;
import com.vallaro.core.data.model.menu.MenuItem;

import unnamed.Extensions;
import unnamed.ICrust;
import unnamed.StringHelper;

/**
 * A crust of a half-half size. Each half carries half of the size's and crust's price unless the half
 * is charged full price.
 */
public final class HalfHalfCrust implements ICrust {
    /**
     * Supplies only its price to this half; the uuid and name come from value.
     */
    public final LayerHH size;
    public final LayerHH value;
    public final boolean isHalfFullPrice;
    public boolean isSelected;

    public HalfHalfCrust(LayerHH size, LayerHH value, boolean isHalfFullPrice) {
        this.size = size;
        this.value = value;
        this.isHalfFullPrice = isHalfFullPrice;
    }

    @Override
    public String getUuid() {
        return StringHelper.INSTANCE.orEmpty(value.uuid);
    }

    @Override
    public String getName() {
        return StringHelper.INSTANCE.orEmpty(value.marketingName);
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
     * The item argument is not read; only the two layers decide the price.
     */
    @Override
    public double getPrice(MenuItem item) {
        // Null prices count as 0.0. For example, size 10.0 plus crust 2.0 gives 12.0, so this half
        // costs 6.0, or 12.0 when isHalfFullPrice is set.
        double price = Extensions.orDefault(size.price, 0.0) + Extensions.orDefault(value.price, 0.0);
        return isHalfFullPrice ? price : price / 2;
    }
}
