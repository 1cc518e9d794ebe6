/*
 * Converts dates between zones, parses and formats date text, and words relative days. Zone moves
 * go through moveWallClock, which copies calendar fields from one zone to another; convertZone,
 * toUtc and toGmt0 chain it to make or undo shifted dates. Parsing and formatting build a fresh
 * SimpleDateFormat on every call, with an explicit zone and locale.
 */
package unnamed

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers. A "shifted" date is one whose device-zone fields (getHours ...) read the wall
 * clock of another zone; ZoneDate holds such dates.
 */
object DateUtils {
    /**
     * A null id means the device's zone; an id that TimeZone does not recognise yields GMT.
     */
    private fun zoneOf(id: String?): TimeZone = if (id == null) TimeZone.getDefault() else TimeZone.getTimeZone(id)

    /** The instant whose wall clock in [to] is the wall clock of [time] in [from]. */
    private fun moveWallClock(time: Long, from: TimeZone, to: TimeZone): Long {
        val wall = Calendar.getInstance(from).apply { timeInMillis = time }
        val moved = Calendar.getInstance(to)
        // Clearing drops the current-time fields, so only the copied fields decide the result.
        // Example: 12:00 read in UTC and set in GMT+02:00 gives 10:00 UTC.
        moved.clear()
        for (field in intArrayOf(Calendar.ERA, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
                Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND)) {
            moved.set(field, wall.get(field))
        }
        return moved.timeInMillis
    }

    /**
     * [date] read as a wall clock in [from] ("UTC": a plain instant), shifted so that the device
     * reads the wall clock of [to].
     */
    fun convertZone(date: Date, from: String?, to: String?): Date {
        // Step one undoes the reading: the UTC fields, taken as a wall clock in from, give the
        // real instant; with from set to "UTC" the instant is unchanged.
        val instant = moveWallClock(date.time, TimeZone.getTimeZone("UTC"), zoneOf(from))
        // Step two: for example, 09:00 UTC moved to GMT+09:00 on a GMT+01:00 device reads 18:00
        // there and returns 17:00 UTC, which the device shows as 18:00.
        return Date(moveWallClock(instant, zoneOf(to), TimeZone.getDefault()))
    }

    /** The instant of a date shifted into [timezone] (null: the device zone, so no change). */
    fun toUtc(date: Date, timezone: String?): Date =
        Date(moveWallClock(date.time, TimeZone.getDefault(), zoneOf(timezone)))

    /** A date shifted into [timezone] (null: the device's), shifted instead into GMT0. */
    fun toGmt0(time: Long?, timezone: String?): Long? =
        time?.let { convertZone(toUtc(Date(it), timezone), "UTC", "UTC").time }

    /** Parses a UTC date-time; null when it does not fit [pattern]. */
    fun parse(text: String?, pattern: String): Date? = parseIn(text, pattern, "UTC")

    /** Parses a date-time given as a wall clock in [timezone]. */
    fun parseTimeZone(date: String?, timezone: String?): Date? =
        parseIn(date, ServiceLocator.Formatters.dateTimeFormatter.dateTimeResponseFormat, timezone)

    private fun parseIn(text: String?, pattern: String, timezone: String?): Date? {
        if (text == null) return null
        val format = SimpleDateFormat(pattern, Locale.US)
        format.timeZone = zoneOf(timezone)
        // Strict parsing: a field out of range, such as month 13, fails the parse and returns null
        // instead of rolling into the next year.
        format.isLenient = false
        return try {
            format.parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Formats in the device's zone, so a shifted date shows the target zone's wall clock.
     */
    @JvmOverloads
    fun formatDate(date: Date, pattern: String, locale: Locale? = null): String =
        SimpleDateFormat(pattern, locale ?: Locale.getDefault()).format(date)

    @JvmOverloads
    fun formatTimestamp(time: Long, pattern: String, locale: Locale? = null): String =
        formatDate(Date(time), pattern, locale)

    /** A wall clock of [timezone] in [pattern] rewritten as UTC; text that does not parse stays. */
    fun convertTime(time: String?, pattern: String, timezone: String?): String? {
        // Null or unparseable text is handed back as it is. Example: "10:30" with HH:mm in
        // GMT+02:00 becomes "08:30".
        val date = parseIn(time, pattern, timezone) ?: return time
        val format = SimpleDateFormat(pattern, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    /** A date in pattern [from] rewritten in pattern [to]; empty when it does not parse. */
    fun convertDate(date: String?, from: String, to: String): String {
        // Both the parse and the format use the device zone, so only the pattern changes; null or
        // unparseable text gives "".
        val parsed = parseIn(date, from, null) ?: return ""
        return formatDate(parsed, to)
    }

    /**
     * A birthday as the sign-up forms send it (the date request format, as InputBirthdayView writes it),
     * read in the device's zone; null when it does not parse.
     */
    fun parseBirthday(text: String?): Date? {
        if (text == null) return null
        // The format gets no zone of its own, so the text is read in the device zone.
        val format = SimpleDateFormat(
            ServiceLocator.Formatters.dateTimeFormatter.dateRequestFormat,
            ServiceLocator.Formatters.localeProvider.locale
        )
        format.isLenient = false
        return try {
            format.parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    fun currentDate(): Date = Date()

    fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        // Year and day of year are compared in the device zone, so 00:01 and 23:59 on the same
        // calendar day match.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Calendar.add rolls the year over, so on the last day of a year, the first day of the next
     * year counts as tomorrow.
     */
    fun isTomorrow(date: Date): Boolean =
        isSameDay(date, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time)

    /** "Today 10:30" / "Tomorrow 10:30", or the date-time in [datePattern] for other days. */
    fun formatDateTime(context: Context, time: Long, datePattern: String, timePattern: String): String {
        val date = Date(time)
        return when {
            // Today is tested first; every other day, past days included, uses datePattern.
            isSameDay(date, currentDate()) ->
                context.getString(com.vallaro.common.R.string.txt_today) + " " + formatDate(date, timePattern)
            isTomorrow(date) ->
                context.getString(com.vallaro.common.R.string.txt_tomorrow) + " " + formatDate(date, timePattern)
            else -> formatDate(date, datePattern)
        }
    }

    /** Now, as a wall clock of [timezone] in [format]. */
    fun toRequestFormat(timezone: String?, format: String): String {
        val dateFormat = SimpleDateFormat(format, Locale.US)
        // Only the zone depends on timezone; null gives the device's wall clock.
        dateFormat.timeZone = zoneOf(timezone)
        return dateFormat.format(currentDate())
    }
}
