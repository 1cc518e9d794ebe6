/*
 * Wraps a half-and-half layer as a crust size and builds one HalfHalfCrust for each of its second
 * layers at construction, passing on the half-full-price flag. Topping prices are looked up in the
 * topping's price map under this layer's sku. They are halved unless the flag is set, then floored
 * when the global PriceConfig asks for it. select marks as selected only the crust whose uuid
 * matches. Companion.toSizeList maps a list of layers to sizes that all share one flag.
 */
package com.vallaro.menu.model.curstnsize;

import com.vallaro.core.data.model.menu.LayerHH;
import com.vallaro.core.data.model.menu.Topping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.ICrustSize;
import unnamed.Extensions;
import unnamed.PriceConfig;
import unnamed.StringHelper;

/**
 * Describe a model which hold relation between Size & Crust for Half & Half Pizza
 */
public final class HalfHalfCrustSize implements ICrustSize {
    public static final Companion Companion = new Companion(null);

    public final LayerHH value;

    public final List<HalfHalfCrust> crusts;

    public final boolean isHalfFullPrice;

    public HalfHalfCrustSize(LayerHH value, boolean isHalfFullPrice) {
        this.value = value;
        this.isHalfFullPrice = isHalfFullPrice;
        List<LayerHH> secondLayers = value.secondLayers;
        // The list is presized to the number of second layers, or to 10 if the source is not a
        // Collection.
        ArrayList crusts = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondLayers, 10));
        Iterator iterator = secondLayers.iterator();

        while (iterator.hasNext()) {
            LayerHH layer = (LayerHH) iterator.next();
            // The child crust gets this.value and the flag, so both fields must be assigned before
            // this loop runs.
            HalfHalfCrust crust = new HalfHalfCrust(this.value, layer, this.isHalfFullPrice);
            crusts.add(crust);
        }

        this.crusts = (List) crusts;
    }

    @Override
    public List<HalfHalfCrust> getCrusts() {
        return this.crusts;
    }

    @Override
    public String getSizeName() {
        return StringHelper.INSTANCE.orEmpty(value.marketingName);
    }

    @Override
    public double priceOf(Topping topping) {
        double price;
        Map<String, String> prices = topping.prices;
        // A missing price map or a missing sku key both give null here.
        String priceText = null == prices ? null : prices.get(StringHelper.INSTANCE.orEmpty(value.sku));
        Double parsedPrice = null == priceText ? null : StringsKt.toDoubleOrNull(priceText);
        // A missing or unparsable price becomes 0.0 before halving.
        price = Extensions.orDefault(parsedPrice, 0.0D);
        // A half is charged half the topping price unless full price applies
        if (!this.isHalfFullPrice) {
            // For example, "5.00" parses to 5.0 and halves to 2.5, and with floor pricing it
            // becomes 2.0.
            price /= 2D;
        }
        return PriceConfig.INSTANCE.isFloorPrice() ? Math.floor(price) : price;
    }

    @Override
    public String getUuid() {
        return StringHelper.INSTANCE.orEmpty(value.uuid);
    }

    @Override
    public void select(String uuid) {
        Iterator iterator = crusts.iterator();

        while (iterator.hasNext()) {
            HalfHalfCrust crust = (HalfHalfCrust) iterator.next();
            // Every crust is rewritten, so earlier selections are cleared, and an unknown uuid
            // leaves no crust selected.
            crust.setSelected(Intrinsics.areEqual(crust.getUuid(), uuid));
        }

    }

    @Override
    public String toString() {
        return getSizeName();
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Sizes are returned in input order, one for each layer.
         */
        public final List<ICrustSize> toSizeList(List<LayerHH> items, boolean isHalfFullPrice) {
            Iterable layers = items;
            Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator iterator = layers.iterator();
            while (iterator.hasNext()) {

                LayerHH layerHH = (LayerHH) iterator.next();
                sizes.add(new HalfHalfCrustSize(layerHH, isHalfFullPrice));
            }
            return (List) sizes;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
