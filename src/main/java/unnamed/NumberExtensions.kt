/*
 * Static number formatting and null-default helpers for prices and points, for Java callers.
 * Formatting follows the device's default locale, so 3.5 gives "3.50" in English but "3,50" in
 * German.
 */
package unnamed

import java.util.Locale

object NumberExtensions {
    /** A price with two decimals; null for none. */
    @JvmStatic
    fun formatPrice(price: Double?): String? = price?.let { String.format(Locale.getDefault(), "%.2f", it) }

    /**
     * The Float overload takes no null and so never returns null.
     */
    @JvmStatic
    fun formatPrice(price: Float): String = String.format(Locale.getDefault(), "%.2f", price)

    /** Reward points as a whole number. */
    @JvmStatic
    fun formatPoint(point: Double): String = String.format(Locale.getDefault(), "%.0f", point)

    @JvmStatic
    fun floatOrDefault(value: Float?, default: Float): Float = value ?: default

    @JvmStatic
    fun doubleOrDefault(value: Double?, default: Double): Double = value ?: default

    @JvmStatic
    fun intOrDefault(value: Int?, default: Int): Int = value ?: default

    @JvmStatic
    fun intOrElse(value: Int?, otherwise: Int): Int = value ?: otherwise

    /** A sum that is not a number (NaN or infinite) counts as [otherwise]. */
    @JvmStatic
    fun doubleOrElse(value: Double, otherwise: Double): Double = if (value.isNaN() || value.isInfinite()) otherwise else value

    /** A price as a Double with the Float's decimal digits (1.1f is 1.1, not 1.100000023841858); null as 0. */
    @JvmStatic
    fun nullablePriceToValue(price: Float?): Double = priceToValue(price ?: 0f)

    /**
     * Float.toBigDecimal goes through the float's shortest decimal string, which is why 1.1f
     * becomes 1.1 and not its binary expansion.
     */
    @JvmStatic
    fun priceToValue(price: Float): Double = price.toBigDecimal().toDouble()
}
