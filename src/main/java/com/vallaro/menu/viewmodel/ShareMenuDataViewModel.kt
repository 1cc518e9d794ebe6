package com.vallaro.menu.viewmodel

import androidx.lifecycle.ViewModel
import com.vallaro.core.data.model.menu.MenuItem

/** The item the menu list opened, handed to the product screens (one per activity). */
class ShareMenuDataViewModel : ViewModel() {
    /** The item a product screen shows. */
    var menuItem: MenuItem? = null

    /** The combo the combo screen opens on. */
    var pendingItem: MenuItem? = null

    /** The combo (or half-half builder) a product is chosen for. */
    var comboMenuItem: Any? = null

    fun selectItem(item: MenuItem) {
        menuItem = item
    }
}
