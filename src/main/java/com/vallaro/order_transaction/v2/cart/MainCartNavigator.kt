/*
 * Holds the NavController the cart screen hands it; both moves go through a null-safe call, so
 * they do nothing until that controller is set.
 */
package com.vallaro.order_transaction.v2.cart

import androidx.navigation.NavController
import com.vallaro.order_transaction.R

/** Where the cart goes: back, or on to checkout, in the main page's navigation. */
class MainCartNavigator {
    /** The main page's navigation; set by the cart screen as it shows. */
    var navController: NavController? = null

    fun popBack() {
        navController?.popBackStack()
    }

    fun openCheckout() {
        navController?.navigate(R.id.checkoutFragment)
    }
}
