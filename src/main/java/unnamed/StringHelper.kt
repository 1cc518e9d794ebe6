/*
 * orEmpty replaces only null with the default; an empty string comes back unchanged.
 */
package unnamed

object StringHelper {
    @JvmOverloads
    fun orEmpty(value: String?, default: String = ""): String = value ?: default

    fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()

    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
