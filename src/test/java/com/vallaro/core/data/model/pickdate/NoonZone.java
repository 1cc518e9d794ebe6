/*
 * Builds a whole-hour GMT offset zone from the current UTC hour so that local time in it falls in
 * the noon hour. For time-sensitive tests it then gives day strings, UTC conversions and seconds
 * since midnight in that zone.
 */
package com.vallaro.core.data.model.pickdate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A fixed-offset zone where it is now between 12:00 and 13:00, so test windows of one day never
 * cross midnight, and the day strings of that zone.
 */
public final class NoonZone {
    public final String id;
    final TimeZone zone;

    public NoonZone() {
        // At 17:40 UTC the offset is 12 - 17 = -5, so local time is 12:40. Offsets run from +12 at
        // 00:xx UTC down to -11 at 23:xx UTC. The noon-hour property holds only while the UTC hour
        // stays the one read here.
        int offset = 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The sign is chosen separately from the two-digit absolute value, giving strings such as
        // GMT-05:00 or GMT+03:00; zero gives GMT+00:00.
        id = String.format(Locale.US, "GMT%s%02d:00", offset < 0 ? "-" : "+", Math.abs(offset));
        zone = TimeZone.getTimeZone(id);
    }

    /** The day [days] after today in this zone, yyyy-MM-dd. */
    public String day(int days) {
        Calendar calendar = Calendar.getInstance(zone);
        // Adding to DAY_OF_YEAR rolls over month and year ends, so day(1) on the last day of a
        // year gives the first day of the next.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(zone);
        return format.format(calendar.getTime());
    }

    /** A wall clock of this zone ("yyyy-MM-dd HH:mm:ss") as the UTC date-time the engine reads. */
    public String utc(String localDateTime) throws Exception {
        SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        local.setTimeZone(zone);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Parsing in the zone and formatting in UTC removes the zone's offset. With id GMT-05:00,
        // 10:30:00 becomes 15:30:00 on the same day.
        return utc.format(local.parse(localDateTime));
    }

    /** Seconds since midnight of now in this zone. */
    public int nowSeconds() {
        Calendar calendar = Calendar.getInstance(zone);
        // At 12:40:05 this gives 43200 + 2400 + 5 = 45605.
        return calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
    }
}
