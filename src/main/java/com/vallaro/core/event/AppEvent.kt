package com.vallaro.core.event

import androidx.lifecycle.MutableLiveData

/**
 * Hands a product chosen for a combo group back to the combo screen: (the group id, the product's form),
 * from the pizza screen and from the variant screen.
 */
class AppEvent {
    val addComboItemEvent = MutableLiveData<Pair<Int?, Any>>()
    val variantSelected = MutableLiveData<Pair<Int?, Any>>()
}
