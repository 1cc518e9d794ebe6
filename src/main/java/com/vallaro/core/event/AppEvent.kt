/*
 * Both fields are @JvmField, so Java screens read them as plain fields, and the group id in each
 * pair may be null.
 */
package com.vallaro.core.event

import unnamed.EventLiveData

/**
 * Hands a product chosen for a combo group back to the combo screen: (the group id, the product's form),
 * from the pizza screen and from the variant screen.
 */
class AppEvent {
    @JvmField val addComboItemEvent = EventLiveData<Pair<Int?, Any>>()
    @JvmField val variantSelected = EventLiveData<Pair<Int?, Any>>()
}
