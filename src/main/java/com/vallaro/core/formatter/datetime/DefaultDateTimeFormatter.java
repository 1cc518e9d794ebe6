/*
 * Turns the app's date and time values into display strings and request strings, and supplies the
 * pattern strings that other code asks for through the DateTimeFormatter interface. Display
 * methods choose between 12-hour and 24-hour patterns from string resources, based on the 24-hour
 * flag in AppConfig. Parsing, shifting between time zones and the final formatting are mostly
 * handed to DateUtils, TimeMapperV2 and the date parser and formatters held by ServiceLocator.
 * Several methods use the formatter registered in ServiceLocator rather than this instance, so a
 * different registered formatter changes their patterns. No mutable state is kept between calls;
 * each call builds its own SimpleDateFormat.
 */
package com.vallaro.core.formatter.datetime;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Keep;

import com.vallaro.core.R;
import com.vallaro.core.data.mapper.TimeMapperV2;
import com.vallaro.core.data.model.order_time.BusinessDate;
import com.vallaro.core.data.model.order_time.OpeningTimeV2;
import com.vallaro.core.data.model.pickdate.ZoneDate;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppConfig;
import unnamed.DateUtils;
import unnamed.ServiceLocator;
import unnamed.Extensions;
import unnamed.StringHelper;

@Keep
public class DefaultDateTimeFormatter implements DateTimeFormatter {
    /**
     * Time patterns exposed through the getters below; getTimeFormat1 is joined with
     * getDateFormat1 when opening times are converted in orderTimes.
     */
    public final String timeFormat1 = "HH:mm:ss";
    public final String timeFormat2 = "hh:mm a";
    public final String timeFormat3 = "HH:mm";
    public final String timeFormat5 = "午前hh:mm";
    public final String timeFormat7 = "午後hh:mm";

    /**
     * Full date-time patterns; dateFormat3 has a literal 'T' separator and a literal 'Z' suffix,
     * so it parses the text without reading the suffix as a zone offset.
     */
    public final String dateFormat4 = "dd/MM/yyyy HH:mm:ss";
    public final String dateFormat3 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public final String dateFormat2 = "yyyy/MM/dd";

    @Override
    public String getDateFormatTimeZone() {
        return "yyyy-MM-dd'T'HH:mm:ssZZZZZ";
    }

    /**
     * Also used as the date half of the "yyyy-MM-dd HH:mm:ss" pattern in orderTimes and as the
     * output pattern of getToday and getTomorrow.
     */
    public final String dateFormat1 = "yyyy-MM-dd";


    public final String dateRequestFormat = "yyyy-MM-dd";

    public final String dateResponseFormat = "yyyy-MM-dd";
    public final String dateTimeResponseFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * dateTimeFormat1 is both the parse pattern and the output pattern in formatByTimeZone, so a
     * value keeps its shape while its zone changes.
     */
    public final String dateTimeFormat1 = "yyyy-MM-dd HH:mm";
    public final String dateTimeFormat2 = "yyyy-MM-dd HH:mm:ss";

    @Override
    public String getDateTimeFormat3() {
        return "dd-MM-yyyy HH:mm:ss";
    }

    public final String dateTimeFormat8 = "dd/MM/yyyy HH:mm";

    @Override
    public String timePattern(Context context, boolean is24h) {
        // Picks the short time pattern resource; formatDelivery and formatOrderDetailTime pass the
        // result of is24Format as the flag.
        return is24h ? time24(context) : time12(context);
    }

    public String time12(Context context) {
        return context.getString(R.string.txt_date_picker_time_format_twelve);
    }

    public String time24(Context context) {
        return context.getString(R.string.txt_date_picker_time_format_twenty_four);
    }

    /**
     * Builds the text shown when an order has no set time. Double.parseDouble throws
     * NumberFormatException for non-numeric text and NullPointerException for null, so quoteTime
     * must hold a number. The quote is shown only when it exceeds AppConfig's maximum delivery
     * time and approximate times are enabled; for example, with a maximum of 30, a quote of "45"
     * gives the formatted quote string and "20" gives the plain ASAP text.
     */
    public String asapTime(Context context, String quoteTime) {
        String result;
        if (Double.parseDouble(quoteTime) > AppConfig.INSTANCE.getMaxDeliveryTime() && AppConfig.INSTANCE.isShowAproxTime()) {
            result = context.getString(R.string.txt_time_picker_asap, quoteTime);
        } else {
            result = context.getString(R.string.txt_asap);
        }
        return result;
    }

    public String date12(Context context) {
        return context.getString(R.string.txt_date_time_long_format_twelve);
    }

    public String date24(Context context) {
        return context.getString(R.string.txt_date_time_long_format_twenty_four);
    }

    @Override
    public String datePattern(Context context) {
        // Long date-time pattern resource, chosen by the same AppConfig flag as
        // datePickerTimePattern.
        return is24Format(context) ? date24(context) : date12(context);
    }

    @Override
    public String datePickerDatePattern(Context context) {
        String string = context.getString(R.string.txt_date_picker_date_format);
        // Throws NullPointerException if the resource lookup returns null, so callers never
        // receive a null pattern.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_date_picker_date_format)");
        return string;
    }

    @Override
    public String datePickerTimePattern(Context context) {
        return is24Format(context) ? context.getString(R.string.txt_date_picker_time_format_twenty_four) : context.getString(R.string.txt_date_picker_time_format_twelve);
    }

    @Override
    public boolean is24Format(Context context) {
        // The context is not read; the 12/24-hour choice comes only from AppConfig, not from the
        // device setting.
        return AppConfig.INSTANCE.is24HourFormat();
    }

    @Override
    public List<OpeningTimeV2> orderTimes(List<OpeningTimeV2> outletOpeningTimeV2) {
        List<OpeningTimeV2> openingTimes = TimeMapperV2.INSTANCE.execute(outletOpeningTimeV2,
                getDateFormat1(),
                getTimeFormat1());
        if (openingTimes != null) {

            for (OpeningTimeV2 openingTime : openingTimes) {
                String timeZone;
                if(openingTime.info != null) {
                    timeZone = openingTime.info.timezone;
                } else {
                    timeZone = null;
                }

                if(openingTime.info != null && openingTime.info.businessDate != null) {
                    for (BusinessDate datetime : openingTime.info.businessDate) {

                        // Null start or end times become empty strings before conversion.
                        String timeStart = StringHelper.INSTANCE.orEmpty(datetime.startTime);
                        String timeEnd = StringHelper.INSTANCE.orEmpty(datetime.endTime);

                        timeStart = DateUtils.INSTANCE.convertTime(timeStart, getDateFormat1() + " " + getTimeFormat1(), timeZone);
                        timeEnd = DateUtils.INSTANCE.convertTime(timeEnd, getDateFormat1() + " " + getTimeFormat1(), timeZone);

                        datetime.startTime = timeStart;
                        datetime.endTime = timeEnd;
                    }
                }
            }

            return openingTimes;

        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public String formatExpired(Context context, String expiredFrom) {
        // Reads expiredFrom as "yyyy-MM-dd HH:mm:ss" and rewrites it with the date picker's date
        // pattern.
        return DateUtils.INSTANCE.convertDate(
                expiredFrom,
                    getDateTimeFormat2(),
                    datePickerDatePattern(context));
    }

    @Override
    public String formatByTimeZone(String dateTime, String timezone) {
        String format = getDateTimeFormat1();
        Intrinsics.checkNotNullParameter(format, "format");
        Date date = null;
        if (dateTime != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                date = dateFormat.parse(dateTime);
            } catch (ParseException e) {
                date = null;
            }
        }

        String format2 = getDateTimeFormat1();
        Intrinsics.checkNotNullParameter(format2, "format");
        String result;
        if (date == null) {
            result = "";
        } else {
            // English locale keeps the digits in the output stable whatever the device locale is.
            SimpleDateFormat outputFormat = new SimpleDateFormat(format2, Locale.ENGLISH);
            if (timezone != null) {
                outputFormat.setTimeZone(TimeZone.getTimeZone(timezone));
            }
            result = outputFormat.format(date);
        }
        return result;
    }

    @Override
    public String formatAvailable(long time) {
        // Uses the ServiceLocator formatter's "dd/MM/yyyy HH:mm" pattern, so the output follows
        // whatever formatter is registered there.
        return DateUtils.INSTANCE.formatTimestamp(time,
                ServiceLocator.Formatters.dateTimeFormatter.getDateTimeFormat8());
    }

    @Override
    public String formatDelivery(Context context,
                                 String date,
                                 String timezone,
                                 Integer interval,
                                 boolean isAdvanceOrder) {
        String dateTime = "N/A";
        Date time = ServiceLocator.Parsers.dateParser.parseTimeZone(date, timezone);
        if (time != null) {
            long valueOrDefault = Extensions.orDefault(time.getTime(), 0L);

            String datePattern = datePattern(context);
            String timePattern = timePattern(context, is24Format(context));

            long start = 0L;
            if(interval != null) {
                // Minutes to milliseconds: an interval of 30 gives start = delivery time minus
                // 1,800,000 ms. A null interval leaves start at 0, which later makes the window
                // collapse to the delivery time.
                start = valueOrDefault - interval * 60 * 1000;
            }

            if(AppConfig.INSTANCE.getShowIntervalDeliveryInOrderTracker() && isAdvanceOrder) {
                // Shows the delivery window as "start~end" when an interval is set
                if (start != 0L || valueOrDefault != 0L) {
                    Date startDate = start == 0L ? new Date(valueOrDefault) : new Date(start);
                    Date endDate = new Date(valueOrDefault);
                    // The today check uses the end of the window, while the tomorrow check below
                    // uses its start.
                    if (DateUtils.INSTANCE.isSameDay(endDate, DateUtils.INSTANCE.currentDate())) {
                        String today = context.getResources().getString(com.vallaro.common.R.string.txt_today);
                        String startText = DateUtils.INSTANCE.formatDate(startDate, timePattern);
                        String endText = DateUtils.INSTANCE.formatDate(endDate, timePattern);
                        // A null or zero interval shows only the start time after the day label.
                        dateTime = interval != null && interval != 0
                                ? today + " " + startText + "~" + endText : today + ' ' + startText;
                    } else if (DateUtils.INSTANCE.isTomorrow(startDate)) {
                        String tomorrow = context.getResources().getString(com.vallaro.common.R.string.txt_tomorrow);
                        String startText = DateUtils.INSTANCE.formatDate(startDate, timePattern);
                        String endText = DateUtils.INSTANCE.formatDate(endDate, timePattern);
                        dateTime = interval != null && interval != 0
                                ? tomorrow + " " + startText + "~" + endText : tomorrow + ' ' + startText;
                    } else {
                        // Beyond tomorrow, the start gets the full date pattern and the end only a
                        // time, e.g. a long date with a time, then "~", then a second time.
                        String startText = DateUtils.INSTANCE.formatDate(startDate, datePattern);
                        String endText = DateUtils.INSTANCE.formatDate(endDate, timePattern);
                        dateTime = interval != null && interval != 0 ? startText + '~' + endText
                                : String.valueOf(startText);
                    }
                }
            } else {
                dateTime = DateUtils.INSTANCE.formatDateTime(context, valueOrDefault, datePattern, timePattern);
            }

        }
        return dateTime;
    }

    @Override
    public String formatOrderTime(Context context, Long orderTime, String quoteTime) {
        // Same 12/24-hour choice as datePattern and timePattern; a null formatted value becomes an
        // empty string.
        boolean is24Format = is24Format(context);
        String result;
        if (orderTime != null) {
            result = StringHelper.INSTANCE.orEmpty(
                    DateUtils.INSTANCE.formatDateTime(
                        context,
                        orderTime,
                        is24Format ? date24(context) : date12(context),
                        is24Format ? time24(context) : time12(context)
                    )
            );
        } else {
            // No order time means the order is ASAP, so the quote decides the label.
            result = asapTime(context, quoteTime);
        }
        return result;
    }

    @Override
    public String formatPickTime(Context context, int hours, int minutes) {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat(
                        datePickerTimePattern(context), Locale.getDefault());
        // Only hours and minutes come from the arguments; the date part is a fixed placeholder, so
        // the pattern should contain only time fields.
        return simpleDateFormat.format(new Date(0, 0, 0, hours, minutes, 0));
    }

    @Override
    public String formatOrderDetailTime(Context context, String date, String timezone) {
        // Unlike formatDelivery, a failed parse returns null instead of "N/A".
        Date time = ServiceLocator.Parsers.dateParser.parseTimeZone(date, timezone);
        if (time != null) {
            return DateUtils.INSTANCE.formatDateTime(context,
                    time.getTime(),
                    datePattern(context),
                    timePattern(context, is24Format(context)));
        }

        return null;
    }

    @Override
    public String formatDatePicker(Context context, Date time, String timezone) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                datePickerDatePattern(context), Locale.getDefault());
        // TimeZone.getTimeZone falls back to GMT for an unknown zone ID, so a bad ID shifts the
        // displayed day without an error.
        TimeZone timeZone = TimeZone.getTimeZone(timezone);
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(time);
    }

    @Override
    public String formatChangeDate(Context context, ZoneDate date) {
        Resources res = context.getResources();

        // Today gets a localized label; other days get weekday, month and day in the date's own
        // zone.
        if (date.isToday()) {
            return res.getString(R.string.txt_today);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone(date.timezone));
            // ZoneDate is shifted for the device zone; the formatter takes its UTC instant.
            return dateFormat.format(new Date(date.timestampUTC));
        }
    }

    @Override
    public String formatChangeHours(Context context, int value, boolean isDelivery) {
        // Pads to at least two digits: 5 gives "05", 12 stays "12", 123 stays "123".
        return new DecimalFormat("00").format(value);
    }

    @Override
    public String formatChangeMinutes(Context context, int value, int interval) {
        return new DecimalFormat("00").format(value);
    }

    @Override
    public String nowRequestString(String timezone) {
        // Current date in the given zone, formatted with the "yyyy-MM-dd" request pattern.
        return DateUtils.INSTANCE.toRequestFormat(timezone, getDateRequestFormat());
    }


    @Override
    public String getTimeNowGTM0() {
        Long now = new Date().getTime();
        String timeNow = null;
        // If DateUtils.toGmt0 returns null, the instant falls back to 0, the epoch.
        Date date = new Date(Extensions.orDefault(DateUtils.INSTANCE.toGmt0(now, null), 0L));
        // Pattern and locale come from ServiceLocator, not from this instance's fields.
        String format = ServiceLocator.Formatters.dateTimeFormatter.getDateTimeFormat2();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, ServiceLocator.Formatters.localeProvider.getLocale());
        try {
            timeNow = dateFormat.format(date);
        } catch (Throwable e) {
            // a failed format leaves the result null
        }
        return timeNow;
    }

    @Override
    public String getToday() {
        String format = getDateFormat1();
        Intrinsics.checkNotNullParameter(format, "format");
        // Uses the device's default zone and the ServiceLocator locale; the result is "yyyy-MM-dd"
        // or an empty string.
        Date time = Calendar.getInstance().getTime();
        String today = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, ServiceLocator.Formatters.localeProvider.getLocale());
        try {
            today = dateFormat.format(time);
        } catch (Throwable e) {
            // a failed format falls back to an empty string
        }

        return today == null ? "" : today;
    }

    @Override
    public String getTomorrow() {
        String format = getDateFormat1();
        Intrinsics.checkNotNullParameter(format, "format");

        Calendar instance = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so the last day of a year moves to the
        // first day of the next one.
        instance.add(Calendar.DAY_OF_YEAR, 1);
        Date time = instance.getTime();

        String tomorrow = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, ServiceLocator.Formatters.localeProvider.getLocale());
        try {
            tomorrow = dateFormat.format(time);
        } catch (Throwable e) {
            // a failed format falls back to an empty string
        }

        return tomorrow == null ? "" : tomorrow;
    }

    @Override
    public String getTimeFormat1() {
        return timeFormat1;
    }

    @Override
    public String getTimeFormat2() {
        return timeFormat2;
    }

    @Override
    public String getTimeFormat3() {
        return timeFormat3;
    }

    @Override
    public String getTimeFormat5() {
        return timeFormat5;
    }

    @Override
    public String getTimeFormat7() {
        return timeFormat7;
    }


    @Override
    public String getDateFormat1() {
        return dateFormat1;
    }


    @Override
    public String getDateFormat2() {
        return dateFormat2;
    }

    @Override
    public String getDateFormat3() {
        return dateFormat3;
    }

    @Override
    public String getDateFormat4() {
        return dateFormat4;
    }

    @Override
    public String getDateRequestFormat() {
        return dateRequestFormat;
    }

    @Override
    public String getDateResponseFormat() {
        return dateResponseFormat;
    }

    @Override
    public String getDateTimeResponseFormat() {
        return dateTimeResponseFormat;
    }

    @Override
    public String getDateTimeFormat1() {
        return dateTimeFormat1;
    }

    @Override
    public String getDateTimeFormat2() {
        return dateTimeFormat2;
    }


    @Override
    public String getDateTimeFormat8() {
        return dateTimeFormat8;
    }

}
