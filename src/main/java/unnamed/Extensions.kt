/*
 * Top-level helpers, callable from Java as static methods of Extensions: null-to-default
 * conversions, a list search, a stub that never returns, and shortcuts for zones and pick-time
 * formatting.
 */
@file:JvmName("Extensions")

package unnamed

import android.content.Context
import com.vallaro.core.data.model.pickdate.PickTime
import com.vallaro.core.data.model.pickdate.ZoneDate
import java.util.Date

/** The current time in the given zone. */
fun nowIn(timezone: String?): ZoneDate = ZoneDate.Companion.fromDevice(Date(), timezone, null)

/**
 * Only null is replaced; a stored 0 stays 0.
 */
fun Int?.orDefault(default: Int = 0): Int = this ?: default

fun Long?.orDefault(default: Long = 0L): Long = this ?: default

fun Double?.orDefault(default: Double = 0.0): Double = this ?: default

fun String?.orDefault(default: String = ""): String = StringHelper.orEmpty(this, default)

/** The number in this text, or [default] when there is none. */
fun String?.toIntOrDefault(default: Int = 0): Int = this?.trim()?.toIntOrNull() ?: default

/**
 * Returns -1 when no element matches.
 */
fun <T> List<T>.findIndex(predicate: (T) -> Boolean): Int = indexOfFirst(predicate)

/** For a member the type does not support; it never returns. */
fun notImplemented(): Nothing = throw NotImplementedError()

/** A pick time in the picker's time pattern. */
fun PickTime.formatPickTime(context: Context): String =
    ServiceLocator.Formatters.dateTimeFormatter.formatPickTime(context, hours, minutes)
