/*
 * Wraps a first menu layer as a crust size. It builds one PizzaCrust for each second layer, or an
 * empty list when the layer has none. A topping's price is read from its price map under this
 * layer's sku and is neither halved nor floored, and it drops to 0 when the value is missing,
 * unparsable or the size is marked free. select marks as selected only the crust whose uuid
 * matches.
 */
package com.vallaro.menu.model.curstnsize;

import com.vallaro.core.data.model.menu.FirstLayer;
import com.vallaro.core.data.model.menu.SecondLayer;
import com.vallaro.core.data.model.menu.Topping;
import com.vallaro.menu.model.menu.IFreeable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.ICrust;
import unnamed.ICrustSize;
import unnamed.Extensions;
import unnamed.StringHelper;

public final class PizzaCrustSize implements ICrustSize, IFreeable {

    public final FirstLayer value;

    public final List<ICrust> crusts;
    /**
     * This class never assigns it, so it stays false unless it is set from elsewhere, and it is
     * read only in priceOf.
     */
    public boolean mFree;

    public PizzaCrustSize(FirstLayer value) {
        super();

        this.value = value;
        List<SecondLayer> secondLayers = value.secondLayers;
        ArrayList crusts;
        if (secondLayers != null) {
            crusts = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondLayers, 10));
            Iterator iterator = secondLayers.iterator();

            while (iterator.hasNext()) {
                SecondLayer layer = (SecondLayer) iterator.next();
                // Each crust receives this.value, which is assigned above, so that assignment must
                // stay first.
                crusts.add(new PizzaCrust(this.value, layer));
            }

        } else {
            // A null second-layer list yields an empty, non-null crust list, so select and
            // getCrusts never see null.
            crusts = new ArrayList();
        }


        this.crusts = crusts;
    }

    @Override
    public List<ICrust> getCrusts() {
        return this.crusts;
    }

    @Override
    public String getSizeName() {
        return StringHelper.INSTANCE.orEmpty(value.name);
    }

    @Override
    public double priceOf(Topping topping) {
        // Toppings cost nothing on a free size
        if (mFree)
            return 0.0D;

        Double price;
        Map<String, String> prices = topping.prices;
        // A null sku is looked up as the empty string through orEmpty.
        String priceText = null == prices ? null : prices.get(StringHelper.INSTANCE.orEmpty(value.sku));
        if (null == priceText)
        {
            price = null;
        }
        else
            price = StringsKt.toDoubleOrNull(priceText);
        // For example, "7.5" gives 7.5, while "abc" or a missing entry gives 0.0.
        return Extensions.orDefault(price, 0.0D);
    }

    @Override
    public String getUuid() {
        return StringHelper.INSTANCE.orEmpty(this.value.uuid);
    }

    @Override
    public void select(String uuid) {
        Iterator iterator = crusts.iterator();

        while (iterator.hasNext()) {
            ICrust crust = (ICrust) iterator.next();
            // Non-matching crusts are deselected, so no more than one stays selected for distinct
            // uuids.
            crust.setSelected(Intrinsics.areEqual(crust.getUuid(), uuid));
        }

    }
}
