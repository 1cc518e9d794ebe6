/*
 * MainActivity implements both calls by navigating to the main cart screen.
 */
package com.vallaro.common.listener

/** The host that opens the cart. */
interface OnViewCartListener {
    fun onViewCart()

    /** Leaves the current flow and goes back to the cart as it was. */
    fun resetOriginalCartFlow()
}
