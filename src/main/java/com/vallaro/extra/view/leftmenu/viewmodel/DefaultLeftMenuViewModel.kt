/*
 * Builds the list in display order. The account entry is null when no user is logged in, and
 * listOfNotNull drops it, so the list has eight rows when logged out and nine when logged in. The
 * login state is read each time buildMenuList runs, so it affects the menu only when the list is
 * built again.
 */
package com.vallaro.extra.view.leftmenu.viewmodel

import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.extra.R
import com.vallaro.extra.view.leftmenu.LeftMenuItem
import unnamed.LeftMenuViewModel

/**
 * The left menu: home, my account while a user is logged in (the menu is rebuilt on each login change), and the
 * pages that need no address of their own.
 */
open class DefaultLeftMenuViewModel(private val sessionManager: SessionManager) : LeftMenuViewModel() {
    override fun buildMenuList(): List<LeftMenuItem> = listOfNotNull(
        LeftMenuItem(LeftMenuItem.HOME, R.string.txt_home),
        if (sessionManager.isUserLoggedIn()) LeftMenuItem(LeftMenuItem.MY_ACCOUNT, R.string.txt_my_account) else null,
        LeftMenuItem(LeftMenuItem.MENU, R.string.txt_left_menu_menu),
        LeftMenuItem(LeftMenuItem.CART, R.string.txt_cart_title),
        LeftMenuItem(LeftMenuItem.CONTACT_US, R.string.txt_contact_us),
        LeftMenuItem(LeftMenuItem.PRIVACY_AND_POLICY, R.string.txt_privacy_and_policy),
        LeftMenuItem(LeftMenuItem.TERMS_AND_CONDITIONS, R.string.txt_term_and_conditions),
        LeftMenuItem(LeftMenuItem.NUTRITION, R.string.txt_nutrition_information),
        LeftMenuItem(LeftMenuItem.ALLERGEN, R.string.txt_food_allergen_info)
    )
}
