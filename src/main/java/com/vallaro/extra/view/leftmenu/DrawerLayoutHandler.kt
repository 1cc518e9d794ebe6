package com.vallaro.extra.view.leftmenu

/** The host of the left menu's drawer. */
interface DrawerLayoutHandler {
    /** Closes the drawer, once an entry is picked. */
    fun closeDrawer()
}
