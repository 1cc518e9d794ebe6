/*
 * Keeps one shared formatter, reachable as a static field from Java, whose methods return the
 * given product name unchanged.
 */
package unnamed

/** How product names are shown in the product headers. */
object MenuFormatters {
    @JvmField
    val formatter = MenuNameFormatter()

    class MenuNameFormatter {
        fun formatMenuItemName(name: String): CharSequence = name

        /** The pizza screens' header; the same text (no other rule is known). */
        fun formatPizzaName(name: String): CharSequence = name
    }
}
