/*
 * Exercises the V2 and V1 pick-date generators on two-day openings built in a NoonZone. It checks
 * when the result is an AsapAbleList, the Today and Tomorrow labels, slot rounding, and how a
 * picked time becomes the UTC order time of a request. V2 input first goes through the shared
 * formatter from ServiceLocator, while V1 input is built directly with UTC text. Because it is
 * always 12:xx in the zone, a window opening at 10:00 is open now and one opening at 14:00 or
 * 15:00 is not.
 */
package com.vallaro.core.data.model.pickdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.vallaro.core.data.model.order_time.AdvanceTime;
import com.vallaro.core.data.model.order_time.BusinessDate;
import com.vallaro.core.data.model.order_time.HourData;
import com.vallaro.core.data.model.order_time.OpeningInfo;
import com.vallaro.core.data.model.order_time.OpeningTime;
import com.vallaro.core.data.model.order_time.OpeningTimeV2;
import com.vallaro.core.data.model.request.OrderTimeRequestImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.OrderType;
import unnamed.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class PickDateGeneratorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NoonZone zone = new NoonZone();

    /** Opening days as the API gives them (store wall clock), normalized by the formatter. */
    private List<OpeningTimeV2> openingDays(String todayStart, List<AdvanceTime> advances) {
        List<OpeningTimeV2> days = new ArrayList<>();
        for (int day = 0; day < 2; day++) {
            BusinessDate window = new BusinessDate(day == 0 ? todayStart : "10:00:00", "22:00:00", "30", null);
            days.add(new OpeningTimeV2(zone.day(day),
                    new OpeningInfo(new ArrayList<>(Collections.singletonList(window)), advances, zone.id, 15)));
        }
        return ServiceLocator.Formatters.dateTimeFormatter.orderTimes(days);
    }

    @Test
    public void v2DaysOfferAsapWhileOpenAndPickedTimeBecomesTheRequestTime() {
        List<PickDate> days = new PickDateV2Generator(openingDays("10:00:00", null), null, OrderType.DELIVERY).generate();

        // AsapAbleList marks that ASAP may be offered, and a 10:00 start puts now inside today's
        // window.
        assertTrue(days instanceof AsapAbleList);
        assertEquals(2, days.size());
        PickDate today = days.get(0);
        PickDate tomorrow = days.get(1);
        assertEquals(Arrays.asList("Today", "Tomorrow"), Arrays.asList(today.toString(context), tomorrow.toString(context)));
        assertTrue(today.getInOpening());
        // getInOpening is true only for the day whose window holds now, so it is false for
        // tomorrow.
        assertFalse(tomorrow.getInOpening());
        assertEquals(30, today.getQuote());

        // today's first slot is the first 15-minute mark after now plus the 30-minute quote
        int first = today.getTimes().get(0).getJustTimeInSeconds();
        // At 12:40 in the zone, now plus 1800 is 13:10, and the next multiple of 900 at or after
        // that is 13:15, which is 47700 seconds.
        assertEquals(0, first % 900);
        assertTrue(first >= zone.nowSeconds() + 1800 && first < zone.nowSeconds() + 1800 + 900);
        // tomorrow opens at 10:00, so the quote moves its first slot to 10:30; slots are delivery windows
        PickTime firstTomorrow = tomorrow.getTimes().get(0);
        assertEquals("10:30 - 10:45", firstTomorrow.toString(context));

        // ASAP is not a valid pick on a day that is not in opening, so withTime returns null
        // instead of an instant.
        assertNull(tomorrow.withTime(new ASAPPickTime()));
        // withTime returns the picked instant as a Long, and OrderTimeRequestImpl turns it into
        // the UTC order time for the zone id.
        Long picked = tomorrow.withTime(firstTomorrow);
        assertEquals(expectedUtc("10:30:00"), new OrderTimeRequestImpl(picked, zone.id).getOrderTimeUTC0());
    }

    /**
     * Wraps the checked exception from zone.utc in an AssertionError, so the test that calls this
     * needs no throws clause.
     */
    private String expectedUtc(String tomorrowTime) {
        try {
            return zone.utc(zone.day(1) + " " + tomorrowTime);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void v2OffersNoAsapBeforeOpeningOrInsideAnAdvanceWindow() throws Exception {
        // A 14:00 start is later than the noon-hour now, so there is no ASAP, yet both days are
        // still generated.
        List<PickDate> notOpenYet = new PickDateV2Generator(openingDays("14:00:00", null), null, OrderType.COLLECTION).generate();
        assertFalse(notOpenYet instanceof AsapAbleList);
        assertEquals(2, notOpenYet.size());

        // 11:00 to 15:00 lies on both sides of any 12:xx, so now is always inside this advance
        // window. The advance has a null order type and still applies to COLLECTION.
        AdvanceTime advanceNow = new AdvanceTime(zone.utc(zone.day(0) + " 11:00:00"), zone.utc(zone.day(0) + " 15:00:00"),
                null, 30);
        List<PickDate> inAdvance = new PickDateV2Generator(openingDays("10:00:00", Collections.singletonList(advanceNow)),
                null, OrderType.COLLECTION).generate();
        assertFalse(inAdvance instanceof AsapAbleList);

        // This is the same window typed delivery, so a COLLECTION order ignores it and ASAP comes
        // back.
        AdvanceTime otherType = new AdvanceTime(advanceNow.startTime, advanceNow.endTime, "delivery", 30);
        assertTrue(new PickDateV2Generator(openingDays("10:00:00", Collections.singletonList(otherType)), null,
                OrderType.COLLECTION).generate() instanceof AsapAbleList);
    }

    @Test
    public void v1DaysOfferAsapOnlyWhileOpen() throws Exception {
        List<OpeningTime> open = new ArrayList<>();
        List<OpeningTime> closed = new ArrayList<>();
        for (int day = 0; day < 2; day++) {
            String date = zone.day(day);
            // V1 hours are already UTC text. The window 09:00 to 21:00 contains now, while the
            // closed set opens at 15:00, which is after now.
            open.add(new OpeningTime(date, new HourData(zone.id, zone.utc(date + " 09:00:00"), zone.utc(date + " 21:00:00"), "20", 30)));
            closed.add(new OpeningTime(date, new HourData(zone.id, zone.utc(date + " 15:00:00"), zone.utc(date + " 21:00:00"), "20", 30)));
        }
        // Selects tomorrow at 15:00 in the zone, given as UTC text. The generator must then mark
        // that day and that slot as selected.
        ZoneDate selected = ZoneDate.Companion.from$default(ZoneDate.Companion, zone.utc(zone.day(1) + " 15:00:00"), zone.id,
                null, null, 12);

        List<PickDate> openDays = new PickDateV1Generator(open, selected, OrderType.COLLECTION).generate();
        assertTrue(openDays instanceof AsapAbleList);
        assertEquals(2, openDays.size());
        assertFalse(openDays.get(0).isSelected());
        assertTrue(openDays.get(1).isSelected());
        // For a collection order the selected slot prints as a single time, not as a range like
        // the V2 delivery slots.
        assertEquals("15:00", selectedTime(openDays.get(1)).toString(context));

        List<PickDate> closedDays = new PickDateV1Generator(closed, null, OrderType.COLLECTION).generate();
        assertFalse(closedDays instanceof AsapAbleList);
        assertEquals(2, closedDays.size());
        // Before opening, today's first slot is 15:00 plus the "20" quote plus ten minutes: 54000
        // + 1200 + 600 = 55800 seconds, which is 15:30.
        assertEquals(15 * 3600 + 20 * 60 + 10 * 60, closedDays.get(0).getTimes().get(0).getJustTimeInSeconds());
    }

    /**
     * Returns the first time marked selected and fails the test if none is.
     */
    private static PickTime selectedTime(PickDate date) {
        for (PickTime time : date.getTimes()) {
            if (time.isSelected()) {
                return time;
            }
        }
        throw new AssertionError("no time selected");
    }
}
