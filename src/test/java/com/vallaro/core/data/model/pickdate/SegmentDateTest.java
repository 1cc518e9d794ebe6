/*
 * Runs SegmentDateGenerator on one window that starts tomorrow in a NoonZone and checks the slot
 * lists it produces. One test shows how an advance window changes the step inside it or is cut out
 * of the day. The other shows how a window that passes midnight splits into two days of delivery
 * ranges. Windows reach BusinessDate as UTC text, and slots are compared by their printed labels.
 */
package com.vallaro.core.data.model.pickdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.vallaro.core.data.model.order_time.AdvanceTime;
import com.vallaro.core.data.model.order_time.BusinessDate;
import com.vallaro.core.data.model.order_time.OpeningInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.OrderType;

@RunWith(RobolectricTestRunner.class)
public class SegmentDateTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NoonZone zone = new NoonZone();

    /**
     * The window starts on tomorrow and ends on day endDay, so endDay 2 makes it cross midnight.
     * The "0" quote keeps the first slot at the opening time.
     */
    private List<SegmentDate> segments(String start, int endDay, String end, List<AdvanceTime> advances, OrderType type)
            throws Exception {
        BusinessDate window = new BusinessDate(zone.utc(zone.day(1) + " " + start), zone.utc(zone.day(endDay) + " " + end), "0", null);
        OpeningInfo info = new OpeningInfo(Collections.singletonList(window), advances, zone.id, 15);
        return new SegmentDateGenerator(new BusinessTimeV2(window, info, type)).generate();
    }

    private static List<String> labels(Context context, List<PickTime> times) {
        List<String> labels = new ArrayList<>();
        for (PickTime time : times) {
            labels.add(time.toString(context));
        }
        return labels;
    }

    @Test
    public void advanceWindowGetsItsOwnStepAndTheDayGoesOnAfterIt() throws Exception {
        // Tomorrow 12:00 to 14:00, with 30 as the step used inside this advance window.
        AdvanceTime advance = new AdvanceTime(zone.utc(zone.day(1) + " 12:00:00"), zone.utc(zone.day(1) + " 14:00:00"), null, 30);
        List<SegmentDate> day = segments("10:00:00", 1, "22:00:00", Collections.singletonList(advance), OrderType.COLLECTION);
        assertEquals(1, day.size());

        List<String> times = labels(context, day.get(0).getTimes());
        // 10:00 to 11:45 in 15-minute steps gives 8 labels, and 12:00 to 14:00 in 30-minute steps
        // gives 5 more, 13 in all.
        assertEquals(times.subList(0, 13), List.of("10:00", "10:15", "10:30", "10:45", "11:00", "11:15", "11:30", "11:45",
                "12:00", "12:30", "13:00", "13:30", "14:00"));
        assertEquals("14:15", times.get(13));
        assertEquals("22:00", times.get(times.size() - 1));
        // After 14:00 the 15-minute step resumes: 14:15 to 22:00 is 31 quarter hours plus the
        // 22:00 end, which is 32 labels.
        assertEquals(13 + 32, times.size());

        // an advance window with no step of its own is cut out of the day
        AdvanceTime closed = new AdvanceTime(advance.startTime, advance.endTime, null, null);
        List<String> cut = labels(context, segments("10:00:00", 1, "22:00:00", Collections.singletonList(closed),
                OrderType.COLLECTION).get(0).getTimes());
        // With the window cut out, label 7 is 11:45 and label 8 jumps to 14:15, so both 12:00 and
        // 14:00 are gone.
        assertEquals("11:45", cut.get(7));
        assertEquals("14:15", cut.get(8));
    }

    @Test
    public void windowPastMidnightSplitsIntoTwoDaysWithDeliveryRanges() throws Exception {
        // Tomorrow 20:00 to 02:00 on the day after, with no advances, for delivery.
        List<SegmentDate> days = segments("20:00:00", 2, "02:00:00", null, OrderType.DELIVERY);
        assertEquals(2, days.size());
        assertFalse(days.get(0).dateGroup.equals(days.get(1).dateGroup));

        List<String> first = labels(context, days.get(0).getTimes());
        assertEquals("20:00 - 20:15", first.get(0));
        // Each delivery label is a start and that start plus 15 minutes, so the first day's last
        // slot ends at 00:00 and the next day begins a new range there.
        assertEquals("23:45 - 00:00", first.get(first.size() - 1));
        List<String> second = labels(context, days.get(1).getTimes());
        assertEquals("00:00 - 00:15", second.get(0));
        assertEquals("02:00 - 02:15", second.get(second.size() - 1));

        // The second argument sets the range length in seconds: 1800 gives 10:45 to 11:15, while
        // the generated slots above use 15 minutes.
        assertEquals("10:45 - 11:15", new DeliveryPickTime(10 * 3600 + 45 * 60, 1800).toString(context));
        assertTrue(days.get(0).isCanOrderNow());
    }
}
