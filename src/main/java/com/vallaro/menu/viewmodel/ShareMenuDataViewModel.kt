/*
 * The screens of one activity pass the current selection to each other through plain mutable
 * fields, not LiveData. A reader sees only the value present at the moment it reads, and nothing
 * tells it of later changes.
 */
package com.vallaro.menu.viewmodel

import androidx.lifecycle.ViewModel
import com.vallaro.core.data.model.menu.ComboDetailGroup
import com.vallaro.core.data.model.menu.MenuItem

/** The item the menu list opened, handed to the product screens (one per activity). */
class ShareMenuDataViewModel : ViewModel() {
    /** The item a product screen shows. */
    var menuItem: MenuItem? = null

    /** The combo the combo screen opens on. */
    var pendingItem: MenuItem? = null

    /** The product being chosen for a combo's group (or the half-half being built), read by its screen in combo mode. */
    var comboMenuItem: Any? = null

    /** The types a combo's products are sold alone as. */
    var singleTypes: List<String>? = null

    /** The combo group whose products the combo-item list shows. */
    var comboDetail: ComboDetailGroup? = null

    /**
     * Sets the same item on both the product path and the combo path, so a screen opens on it
     * whichever mode it reads.
     */
    fun selectItem(item: MenuItem) {
        menuItem = item
        comboMenuItem = item
    }

    fun selectComboDetail(detail: ComboDetailGroup) {
        comboDetail = detail
    }
}
