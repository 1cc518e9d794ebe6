/*
 * Base for every topping entry in a pizza form. It exposes the Topping's id, uuid and name, with
 * null uuid and name read as empty. It is enabled and priced only once the form's layer has a
 * size. One optional callback lets a row redraw when notifyChange is called. Subclasses override
 * getPrice to make defaults free.
 */
package com.vallaro.menu.model.topping;

import com.vallaro.core.data.model.menu.Topping;
import com.vallaro.core.data.model.menu.ToppingSkuType;
import com.vallaro.menu.model.curstnsize.CrustAndSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.StringHelper;

/**
 * A topping of a pizza form, priced for the form's size; notifyChange tells its row to redraw.
 */
public class ToppingItem {
    public final Topping value;
    /**
     * Shared with the form, so a size picked later changes isEnabled and getPrice for every
     * topping.
     */
    public final CrustAndSize layer;
    /** Called by notifyChange (a topping row redraws itself). */
    public Function1<? super ToppingItem, Unit> onChanged;

    public ToppingItem(Topping value, CrustAndSize layer) {
        this.value = value;
        this.layer = layer;
    }

    public final Topping getValue() {
        return value;
    }

    public final Integer getId() {
        // May be null, because it is the Topping's Integer id as given.
        return value.id;
    }

    public final String getUuid() {
        return StringHelper.INSTANCE.orEmpty(value.uuid);
    }

    public final String getName() {
        return StringHelper.INSTANCE.orEmpty(value.name);
    }

    /** A topping can be picked once a size is chosen. */
    public boolean isEnabled() {
        return layer.size != null;
    }

    /** The "no cheese" / "no sauce" entry. */
    public boolean isEmpty() {
        // The constant is on the left, so a null sku gives false.
        return ToppingSkuType.NO_CHEESE.equals(value.sku) || ToppingSkuType.NO_SAUCE.equals(value.sku);
    }

    public double getPrice() {
        // The price is 0.0 until a size is chosen, then it is whatever the size's priceOf returns
        // for this topping.
        return layer.size != null ? layer.size.priceOf(value) : 0.0;
    }

    /**
     * Does nothing when no callback is set. Only one callback is held, so setting onChanged
     * replaces the previous one.
     */
    public final void notifyChange() {
        if (onChanged != null) {
            onChanged.invoke(this);
        }
    }
}
