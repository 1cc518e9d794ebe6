/*
 * LeftMenuFragment's pick matches on these constants, and DefaultLeftMenuViewModel builds rows
 * from them. A type that no branch matches only redraws the list and closes the drawer.
 */
package com.vallaro.extra.view.leftmenu

import androidx.annotation.StringRes

/** One entry of the left menu: what it opens ([type], as BaseLeftMenuFragment's types) and its title. */
data class LeftMenuItem(val type: Int, @StringRes val title: Int) {
    companion object {
        const val HOME = 0
        const val CONTACT_US = 1
        const val PRIVACY_AND_POLICY = 2
        const val TERMS_AND_CONDITIONS = 3
        const val MY_ACCOUNT = 4
        const val NUTRITION = 5
        const val ALLERGEN = 6
        const val MENU = 12
        const val CART = 13
    }
}
