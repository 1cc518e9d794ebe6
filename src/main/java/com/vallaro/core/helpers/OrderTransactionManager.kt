package com.vallaro.core.helpers

/**
 * The order being made; the forms' update requests go to its current cart.
 */
class OrderTransactionManager {
    /** The current cart's uuid; empty while there is no cart. */
    var cartId: String = ""
}
