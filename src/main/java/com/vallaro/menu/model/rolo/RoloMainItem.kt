package com.vallaro.menu.model.rolo

import com.vallaro.core.data.model.checkout.CartDetailContainData

/** A line of the customer's last cart in the rolo block; the customer picks the ones to add again. */
class RoloMainItem(private val roloId: Int, val line: CartDetailContainData) {
    var isSelected: Boolean? = false

    /** The line's id in the rolo block. */
    val id: Int get() = roloId

    fun getRoloId(): Int = roloId
}
