/*
 * execute copies the list. For each day with a date and windows, it builds new BusinessDate and
 * OpeningInfo objects that join each bare start or end time to the date, and it copies days
 * lacking a date, info or windows as they are. All parsing and formatting runs in UTC, so the
 * device's zone never shifts a date.
 */
package com.vallaro.core.data.mapper;

import com.vallaro.core.data.model.order_time.BusinessDate;
import com.vallaro.core.data.model.order_time.OpeningInfo;
import com.vallaro.core.data.model.order_time.OpeningTimeV2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Puts each business window of an opening day onto that day: a start or end given as a time of
 * day becomes "date time"; an end at or before its start falls on the next day.
 */
public final class TimeMapperV2 {
    /**
     * Stateless, so the one shared instance serves every caller.
     */
    public static final TimeMapperV2 INSTANCE = new TimeMapperV2();

    private TimeMapperV2() {
    }

    public List<OpeningTimeV2> execute(List<OpeningTimeV2> times, String dateFormat, String timeFormat) {
        if (times == null) {
            // A null list gives null; an empty list gives an empty one.
            return null;
        }
        List<OpeningTimeV2> result = new ArrayList<>(times.size());
        for (OpeningTimeV2 time : times) {
            OpeningInfo info = time.info;
            if (info != null && info.businessDate != null && time.date != null) {
                List<BusinessDate> dates = new ArrayList<>(info.businessDate.size());
                for (BusinessDate date : info.businessDate) {
                    String start = onDay(time.date, date.startTime, dateFormat, timeFormat, false);
                    // compareTo is lexical, which matches clock order only for zero-padded times.
                    // With HH:mm, start 22:00 and end 02:00 put the end on the next day, and so
                    // does an end equal to its start, such as 10:00 to 10:00.
                    boolean nextDay = isTime(date.endTime, timeFormat) && isTime(date.startTime, timeFormat)
                            && date.endTime.compareTo(date.startTime) <= 0;
                    String end = onDay(time.date, date.endTime, dateFormat, timeFormat, nextDay);
                    dates.add(new BusinessDate(start, end, date.quoteTime, date.name));
                }
                info = new OpeningInfo(dates, info.advanceDurations, info.timezone, info.interval);
            }
            result.add(new OpeningTimeV2(time.date, info));
        }
        return result;
    }

    private static boolean isTime(String text, String timeFormat) {
        // Accepts only text exactly as long as the pattern that also parses strictly. With HH:mm,
        // 09:30 passes, but 9:30 and text already carrying a date do not, so those are left
        // unchanged.
        return text != null && text.length() == timeFormat.length() && parse(text, timeFormat) != null;
    }

    private static String onDay(String day, String time, String dateFormat, String timeFormat, boolean nextDay) {
        if (!isTime(time, timeFormat)) {
            return time;
        }
        if (nextDay) {
            Calendar calendar = parse(day, dateFormat);
            // A day that does not parse leaves the bare time, without any date.
            if (calendar == null) {
                return time;
            }
            // Adding to DAY_OF_YEAR rolls the month and year over at their ends.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            day = format.format(calendar.getTime());
        }
        return day + " " + time;
    }

    private static Calendar parse(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Strict parsing: out-of-range values such as 25:00 for HH:mm fail instead of rolling
        // over.
        format.setLenient(false);
        try {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.setTime(format.parse(text));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
