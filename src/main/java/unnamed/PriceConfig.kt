/*
 * A global switch read by price code; it starts off, so prices are not floored.
 */
package unnamed

/** Price settings of the market: half-half topping prices are rounded down when [isFloorPrice]. */
object PriceConfig {
    var isFloorPrice: Boolean = false
}
