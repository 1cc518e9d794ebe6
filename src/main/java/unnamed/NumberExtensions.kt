package unnamed

import java.util.Locale

object NumberExtensions {
    /** A price with two decimals; null for none. */
    @JvmStatic
    fun formatPrice(price: Double?): String? = price?.let { String.format(Locale.getDefault(), "%.2f", it) }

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
}
