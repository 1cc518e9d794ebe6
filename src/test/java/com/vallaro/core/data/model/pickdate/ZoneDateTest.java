/*
 * Checks that ZoneDate reads its text as UTC and shows it in a store zone whatever the JVM default
 * zone is, and that today and tomorrow follow the store zone. Each test sets the default zone, and
 * the After method restores the one captured when the instance was built.
 */
package com.vallaro.core.data.model.pickdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

import unnamed.Extensions;

public class ZoneDateTest {
    /**
     * This is captured when the test instance is created, before any test changes it, because
     * TimeZone.setDefault applies to the whole JVM.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreDeviceZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void shiftsIntoItsZoneAndBack() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        ZoneDate date = ZoneDate.Companion.from$default(ZoneDate.Companion, "2024-03-10 01:30:00", "Asia/Tokyo", null, null, 12);

        // 01:30 UTC plus Tokyo's nine hours is 10:30 regardless of the New York default, so
        // justTimeInSeconds is 36000 + 1800 = 37800.
        assertEquals(10, date.getHours());
        assertEquals(30, date.getMinutes());
        assertEquals(10 * 3600 + 30 * 60, date.justTimeInSeconds);
        assertEquals("2024-03-10 10:30:00", date.toString());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Converting back through a Calendar in the device zone must give the same UTC timestamp.
        assertEquals(date.timestampUTC, date.toGMT0Time(calendar));

        // text that does not parse gives now
        ZoneDate now = ZoneDate.Companion.from$default(ZoneDate.Companion, "not a date", "Asia/Tokyo", null, null, 12);
        // Allows up to five seconds between building the value and this check.
        assertTrue(Math.abs(now.timestampUTC - System.currentTimeMillis()) < 5000);
    }

    @Test
    public void todayAndTomorrowFollowTheStoreZoneNotTheDevice() {
        // the store's day is always one or two days ahead of the device's
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"));
        String store = "GMT+14:00";
        ZoneDate today = Extensions.nowIn(store);
        // Now plus 24 hours of device time, read in the store zone, is the store's tomorrow.
        ZoneDate tomorrow = ZoneDate.Companion.fromDevice(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L), store, null);

        assertTrue(today.isToday());
        assertFalse(today.isTomorrow());
        assertTrue(tomorrow.isTomorrow());
        assertFalse(tomorrow.isToday());
    }
}
