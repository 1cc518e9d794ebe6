/*
 * Keeps one TitleFormatter for the whole process, exposed to Java as a static field.
 */
package unnamed

import com.vallaro.core.formatter.TitleFormatter

/** The formatters the menu widgets share. */
object FormatterHolder {
    @JvmField
    val titleFormatter = TitleFormatter()
}
