/*
 * Wraps lines of the customer's previous cart for the rolo block of the menu grid. RoloMainItem is
 * one tickable line. RoloRow is the block's header or its action button, and it carries the
 * block's state string and order number. MenuAdapter picks their layouts from the class and
 * isButton, and toggling a line goes through its onRoloItemSelect callback.
 */
package com.vallaro.menu.model.rolo

import com.vallaro.core.data.model.checkout.CartDetailContainData
import com.vallaro.core.data.model.menu.DisplayableMenuItem

/** A line of the customer's last cart in the rolo block; the customer picks the ones to add again. */
class RoloMainItem(private val roloId: Int, val line: CartDetailContainData) : DisplayableMenuItem {
    /**
     * Nullable. MenuAdapter ticks the box only when this is exactly true, so null shows as
     * unticked.
     */
    var isSelected: Boolean? = false

    /** The line's id in the rolo block. */
    val id: Int get() = roloId

    /**
     * Returns the same value as id.
     */
    fun getRoloId(): Int = roloId

    override fun getItemType(): Int = DisplayableMenuItem.ITEM_LAST_ITEM_LIST_ORDER

    /** The block takes the grid's whole row (at most two columns). */
    override fun getSpanCountByType(showType: Int): Int = showType.coerceIn(1, 2)
}

/** The rolo block's header (a tap opens the closed block) or, [isButton], its button for the block's [state]. */
class RoloRow(val isButton: Boolean, val state: String, val orderNumber: String?) : DisplayableMenuItem {
    /**
     * MenuAdapter does not call this. It picks ROLO_BUTTON for button rows on its own.
     */
    override fun getItemType(): Int = DisplayableMenuItem.ITEM_ROLO_VIEW_TYPE

    /**
     * Same rule as RoloMainItem: a showType of 3 gives 2, and 0 or less gives 1.
     */
    override fun getSpanCountByType(showType: Int): Int = showType.coerceIn(1, 2)
}
