/*
 * Wraps BaseNavigator's navController in null-safe calls. Every move does nothing while no
 * controller is bound.
 */
package com.vallaro.menu.navigator

import android.os.Bundle
import androidx.navigation.NavDirections
import unnamed.BaseNavigator

/**
 * The order menu's navigation between its screens (one for the app; the screen shown binds its
 * NavController). The combo-item list, the allergy screen and the half-half builder have no screen in the
 * app, so navigateToComboItem, openAllergy and navigate(null) open nothing.
 */
class MenuNavigator : BaseNavigator() {

    /** Back to the combo screen from a product chosen for one of its groups. */
    fun backToCombo() {
        // Pops one entry, exactly like navigateBack.
        navController?.popBackStack()
    }

    fun navigateBack() {
        navController?.popBackStack()
    }

    fun navigate(directions: NavDirections?) {
        // Does nothing when directions is null or no controller is bound.
        directions?.let { navController?.navigate(it) }
    }

    /** The combo-item list has no screen. */
    fun navigateToComboItem(bundle: Bundle) {
    }

    /** The allergy screen has no screen. */
    fun openAllergy() {
    }
}
