package unnamed

/** How product names are shown in the product headers. */
object MenuFormatters {
    @JvmField
    val formatter = MenuNameFormatter()

    class MenuNameFormatter {
        fun formatMenuItemName(name: String): CharSequence = name

        /** A pizza's name in capitals, as pizza headers show it. */
        fun formatPizzaName(name: String): CharSequence = name.uppercase()
    }
}
