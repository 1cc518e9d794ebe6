package unnamed

import java.util.Locale

object NumberExtensions {
    /** A price with two decimals; null for none. */
    @JvmStatic
    fun formatPrice(price: Double?): String? = price?.let { String.format(Locale.getDefault(), "%.2f", it) }
}
