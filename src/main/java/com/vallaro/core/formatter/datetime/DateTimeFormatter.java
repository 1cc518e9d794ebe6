/*
 * Gathers behind one interface the pattern strings and the text-building calls that the date and
 * time screens share. The getters return pattern strings only, while the Context-taking methods
 * build text for display. TimePickerDialog reaches the implementation through
 * ServiceLocator.Formatters.dateTimeFormatter and passes the store's opening times through
 * orderTimes before the pick-date engine reads them. The methods that take a timezone string read
 * their date in that zone rather than the device's.
 */
package com.vallaro.core.formatter.datetime;

import android.content.Context;

import com.vallaro.core.data.model.order_time.OpeningTimeV2;
import com.vallaro.core.data.model.pickdate.ZoneDate;

import java.util.Date;
import java.util.List;

/**
 * The app's date and time patterns and the texts built from them.
 */
public interface DateTimeFormatter {

    String getDateFormatTimeZone();

    String getDateTimeFormat3();

    String timePattern(Context context, boolean is24h);

    String datePattern(Context context);

    String datePickerDatePattern(Context context);

    String datePickerTimePattern(Context context);

    boolean is24Format(Context context);

    /**
     * Opening times with each business window as a UTC date-time in the response format.
     */
    List<OpeningTimeV2> orderTimes(List<OpeningTimeV2> outletOpeningTimeV2);

    String formatExpired(Context context, String expiredFrom);

    String formatByTimeZone(String dateTime, String timezone);

    String formatAvailable(long time);

    String formatDelivery(Context context, String date, String timezone, Integer interval, boolean isAdvanceOrder);

    String formatOrderTime(Context context, Long orderTime, String quoteTime);

    String formatPickTime(Context context, int hours, int minutes);

    String formatOrderDetailTime(Context context, String date, String timezone);

    String formatDatePicker(Context context, Date time, String timezone);

    String formatChangeDate(Context context, ZoneDate date);

    String formatChangeHours(Context context, int value, boolean isDelivery);

    String formatChangeMinutes(Context context, int value, int interval);

    String nowRequestString(String timezone);

    String getTimeNowGTM0();

    String getToday();

    String getTomorrow();

    String getTimeFormat1();

    String getTimeFormat2();

    String getTimeFormat3();

    String getTimeFormat5();

    String getTimeFormat7();

    String getDateFormat1();

    String getDateFormat2();

    String getDateFormat3();

    String getDateFormat4();

    String getDateRequestFormat();

    String getDateResponseFormat();

    String getDateTimeResponseFormat();

    String getDateTimeFormat1();

    String getDateTimeFormat2();

    String getDateTimeFormat8();
}
