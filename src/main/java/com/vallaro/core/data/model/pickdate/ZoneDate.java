/*
 * Represents a moment as a Date whose stored millis come from a UTC timestamp passed through
 * DateUtils.convertZone into a named zone. The raw UTC value, the zone name and an optional
 * holiday name are kept alongside it. The constructor computes the shifted time first and then
 * derives seconds-since-midnight from it. The day checks, toString and the companion factories all
 * build on that shifted value. Companion.from$default parses a string with a chosen or app-wide
 * format, and fromDevice first runs a device Date through DateUtils.toUtc.
 */
package com.vallaro.core.data.model.pickdate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.DateUtils;
import unnamed.Extensions;
import unnamed.ServiceLocator;

public final class ZoneDate extends Date {
    public static final Companion Companion = new Companion();
    public final long timestampUTC;
    public final String timezone;
    public final String holidayName;
    public final int justTimeInSeconds;

    public ZoneDate(long timestampUTC, String timezone, String holidayName) {
        super(timestampOf(timestampUTC, timezone));
        this.timestampUTC = timestampUTC;
        this.timezone = timezone;
        this.holidayName = holidayName;
        // This runs after super() so the deprecated getters see the zone-shifted time, read in the
        // JVM default zone; for example 14:30:15 gives 14*3600 + 30*60 + 15 = 52215.
        int hoursInSeconds = getHours() * 3600;
        int minutesInSeconds = getMinutes() * 60 + hoursInSeconds;
        justTimeInSeconds = getSeconds() + minutesInSeconds;
    }

    /**
     * Shifts a UTC timestamp into the given time zone.
     */
    private static long timestampOf(long timestampUTC, String timezone) {
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so an unknown
        // zone name still yields a value here.
        TimeZone timeZone = TimeZone.getTimeZone(timezone);
        return DateUtils.INSTANCE.convertZone(new Date(timestampUTC), "UTC", timeZone.getID()).getTime();
    }

    public final String format(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }

    public final boolean isSameDay(Date dateTime) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(dateTime);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(this);
        // Both calendars use the JVM default zone, and the year is compared as well as the
        // day-of-year, so 1 January of two different years never matches.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * To check whether [ZoneDate] is today
     */
    public final boolean isToday() {
        return isSameDay(Extensions.nowIn(timezone));
    }

    /**
     * To check whether [ZoneDate] is tomorrow
     */
    public final boolean isTomorrow() {
        // Tomorrow is taken from now in timezone, like isToday.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(Extensions.nowIn(timezone));
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        int year = calendar.get(Calendar.YEAR);
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTime(this);
        // Calendar.add rolls over the year, so from 31 December the target becomes day 1 of the
        // next year, and the year must match as well as the day.
        if (calendar.get(Calendar.YEAR) != year) {
            return false;
        }
        return calendar.get(Calendar.DAY_OF_YEAR) == dayOfYear;
    }

    /**
     * Remove timezone out of Calendar.
     */
    public final long toGMT0Time(Calendar calendar) {
        DateUtils dateConverter = DateUtils.INSTANCE;
        Date time = calendar.getTime();
        // Converts using this instance's stored zone name, not the calendar's own zone.
        return dateConverter.toUtc(time, timezone).getTime();
    }

    @Override
    public String toString() {
        return format(this, ServiceLocator.Formatters.dateTimeFormatter.getDateTimeResponseFormat());
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Parses [dateStr]; the bits of [mask] select the default holiday name (4) and format (8).
         */
        public static ZoneDate from$default(Companion companion, String dateStr, String timezone, String holidayName,
                String format, int mask) {
            if ((mask & 4) != 0) {
                holidayName = null;
            }
            String dateTimeResponseFormat;
            if ((mask & 8) != 0) {
                dateTimeResponseFormat = ServiceLocator.Formatters.dateTimeFormatter.getDateTimeResponseFormat();
            } else {
                dateTimeResponseFormat = format;
            }
            Date date = DateUtils.INSTANCE.parse(dateStr, dateTimeResponseFormat);
            // An unparseable string yields the current time instead of failing; either way the
            // millis are treated as UTC and shifted by the constructor.
            Date parsedOrNow = date == null ? new Date() : date;
            return new ZoneDate(parsedOrNow.getTime(), timezone, holidayName);
        }

        public static ZoneDate fromDevice(Date date, String zoneName, String holidayName) {
            // A null zone is passed to toUtc, unlike toGMT0Time, which passes the stored zone.
            long time = DateUtils.INSTANCE.toUtc(date, null).getTime();
            return new ZoneDate(time, zoneName, holidayName);
        }
    }
}
