/*
 * Exercises the app's date-time and message formatters under Robolectric against the device's
 * clock and zone. Expected strings are built with the same calendar arithmetic the test itself
 * does, so the checks hold on any day of the year. One test moves the default zone, and an @After
 * hook puts the captured zone back. The address test creates a MessageFormatter through
 * SubstitutableFactory and checks both the text and its styling spans, using the two small
 * disposition classes declared at the end.
 */
package com.vallaro.core.formatter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spannable;
import android.text.style.TextAppearanceSpan;

import com.vallaro.core.data.model.disposition.DispositionCollection;
import com.vallaro.core.data.model.disposition.DispositionDelivery;
import com.vallaro.core.data.model.pickdate.ZoneDate;
import com.vallaro.core.formatter.datetime.DateTimeFormatter;
import com.vallaro.core.formatter.message.MessageFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.ServiceLocator;
import unnamed.SubstitutableFactory;

@RunWith(RobolectricTestRunner.class)
public class FormattersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the formatter held in ServiceLocator's Formatters, not a fresh instance built for
     * the test.
     */
    private final DateTimeFormatter formatter = ServiceLocator.Formatters.dateTimeFormatter;
    /**
     * The zone is captured when the test instance is created, before any test changes it, so
     * restoreDeviceZone has the original to put back.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreDeviceZone() {
        // Without this, the GMT-10:00 default set by changeDateNamesTheStoreDay would stay in
        // force for any later test in the same JVM.
        TimeZone.setDefault(deviceZone);
    }

    /** Noon on the device's day [days] from now, as the API's date-time. */
    private static String deviceNoon(int days) {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls over month and year ends; for example, adding 1 on the last
        // day of December lands on the first of January.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Locale.US keeps the digits ASCII whatever the device locale is. The string carries no
        // zone mark, so the callers pass the zone id separately.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.getTime());
    }

    @Test
    public void deliveryTimesShowTheirWindowByDay() {
        // Passing the device's own zone id means the noon built by deviceNoon is noon in the zone
        // the formatter is told to use.
        String zone = TimeZone.getDefault().getID();
        // With an interval of 30 and the window flag on, the time 12:00 becomes the window
        // 11:30~12:00, which opens 30 minutes before the given time.
        assertEquals("Today 11:30~12:00", formatter.formatDelivery(context, deviceNoon(0), zone, 30, true));
        assertEquals("Tomorrow 11:30~12:00", formatter.formatDelivery(context, deviceNoon(1), zone, 30, true));
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_YEAR, 3);
        // Three days out, the day is named by its date rather than Today or Tomorrow. The expected
        // text is built in the default locale to match that output.
        String day = new SimpleDateFormat("EEE dd MMM yyyy", Locale.getDefault()).format(later.getTime());
        assertEquals(day + ", 11:30~12:00", formatter.formatDelivery(context, deviceNoon(3), zone, 30, true));
        // no window for an order now, nor without an interval
        assertEquals("Today 12:00", formatter.formatDelivery(context, deviceNoon(0), zone, 30, false));
        assertEquals("Today 12:00", formatter.formatDelivery(context, deviceNoon(0), zone, null, true));
        // "soon" does not parse as a date-time, and the formatter answers N/A instead of throwing.
        assertEquals("N/A", formatter.formatDelivery(context, "soon", zone, 30, true));
    }

    @Test
    public void asapShowsTheQuoteOnlyAboveTheMaximum() {
        // This sets the maximum on the shared AppConfig singleton, and the test does not reset it
        // afterwards.
        AppConfig.INSTANCE.setMaxDeliveryTime(30);
        // The quote of 45 is above the maximum of 30, so it is shown in the text; the quote of 20
        // is below it, so only ASAP is shown.
        assertEquals("ASAP (about 45 min)", formatter.formatOrderTime(context, null, "45"));
        assertEquals("ASAP", formatter.formatOrderTime(context, null, "20"));
        // With the approximate time turned off, even a quote above the maximum gives bare ASAP.
        // The finally block turns the flag back on, so the singleton is not left changed for other
        // tests.
        AppConfig.INSTANCE.setShowAproxTime(false);
        try {
            assertEquals("ASAP", formatter.formatOrderTime(context, null, "45"));
        } finally {
            AppConfig.INSTANCE.setShowAproxTime(true);
        }
        // Hour and minute are each padded to two digits, so 9 and 5 give 09:05.
        assertEquals("09:05", formatter.formatPickTime(context, 9, 5));
    }

    @Test
    public void changeDateNamesTheStoreDay() {
        // the store's day is a day ahead of the device's, so a shifted date printed in the store zone
        // would land on the wrong day
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-10:00"));
        // GMT+12:00 is 22 hours ahead of the GMT-10:00 device zone. For most of the device's day,
        // the store's calendar date is therefore one later.
        String store = "GMT+12:00";
        // Two days in milliseconds is 2 × 24 × 3600 × 1000 = 172,800,000. The long last factor
        // makes that final multiplication long before it is added to the current time.
        long inTwoDays = System.currentTimeMillis() + 2 * 24 * 3600 * 1000L;
        ZoneDate date = ZoneDate.Companion.fromDevice(new Date(inTwoDays), store, null);
        SimpleDateFormat storeDay = new SimpleDateFormat("EEE MMM dd", Locale.getDefault());
        // The expected text prints the instant in the store's zone, so with the 22-hour gap it is
        // usually the day after the device's date for that same instant.
        storeDay.setTimeZone(TimeZone.getTimeZone(store));

        assertEquals(storeDay.format(new Date(inTwoDays)), formatter.formatChangeDate(context, date));
        // The current instant, taken in the store's zone, is named Today.
        assertEquals("Today", formatter.formatChangeDate(context, ZoneDate.Companion.fromDevice(new Date(), store, null)));
    }

    @Test
    public void addressLinesArePrefixedAndStyled() {
        // The formatter is looked up by its Kotlin class through SubstitutableFactory, then the
        // created instance is cast to MessageFormatter.
        MessageFormatter messages = (MessageFormatter) SubstitutableFactory
                .providerFor(Reflection.getOrCreateKotlinClass(MessageFormatter.class)).create();

        Spannable delivery = messages.formatAddress(context, new Delivery());
        // The delivery text is the "Delivery address" prefix, a space, then getAddress.
        assertEquals("Delivery address 1 Main St", delivery.toString());
        TextAppearanceSpan[] spans = delivery.getSpans(0, delivery.length(), TextAppearanceSpan.class);
        // There are two spans. The first covers exactly the prefix, from 0 to its length, and the
        // second starts just past the space, where the address begins.
        assertEquals(2, spans.length);
        assertEquals(0, delivery.getSpanStart(spans[0]));
        assertEquals("Delivery address".length(), delivery.getSpanEnd(spans[0]));
        assertEquals("Delivery address ".length(), delivery.getSpanStart(spans[1]));

        // A collection uses getOutletAddress with a "Collection address" prefix, and never the
        // delivery getter.
        assertEquals("Collection address 9 Shop Rd", messages.formatAddress(context, new Collection()).toString());
        // A null argument gives the closed-store warning in upper case.
        assertEquals("THE STORE IS CLOSED AT THIS TIME", messages.formatOrderPickerWarning(context, null));
    }

    /**
     * Each getter returns a fixed value. Only getAddress appears in the formatted text; the others
     * just fill the interface.
     */
    public static class Delivery implements DispositionDelivery {
        public String getOutletCode() { return "OC1"; }
        public int getTier() { return 2; }
        public String getOrderType() { return "delivery"; }
        public String getTimezone() { return "Asia/Tokyo"; }
        public int getOutletId() { return 7; }
        public String getAddress() { return "1 Main St"; }
        public Double getLat() { return 35.5; }
        public Double getLng() { return 139.7; }
        public Long getSubTradeZoneId() { return 42L; }
    }

    /**
     * As above, only getOutletAddress reaches the text; the other values fill the interface.
     */
    public static class Collection implements DispositionCollection {
        public String getOutletCode() { return "OC2"; }
        public int getTier() { return 1; }
        public String getOrderType() { return "collection"; }
        public String getTimezone() { return "Asia/Tokyo"; }
        public int getOutletId() { return 8; }
        public String getOutletAddress() { return "9 Shop Rd"; }
        public boolean isCurbside() { return false; }
    }
}
