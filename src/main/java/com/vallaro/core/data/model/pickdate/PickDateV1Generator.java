/*
 * Turns a list of daily opening times into pickable days for the given order type. Each day's
 * hours are cut into segments, and only the segments that can be ordered now are kept. These are
 * grouped by date into PickDateImpl objects that all share the selected date. The result is
 * wrapped in AsapAbleList when the current time falls inside an opening window, judged in the
 * first opening time's timezone.
 */
package com.vallaro.core.data.model.pickdate;

import com.vallaro.core.data.model.order_time.HourData;
import com.vallaro.core.data.model.order_time.OpeningTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import unnamed.Extensions;
import unnamed.StringHelper;
import kotlin.collections.EmptyList;
import unnamed.OrderType;

public final class PickDateV1Generator implements PickDateGenerator {
    public final List<OpeningTime> times;
    public final ZoneDate dateSelected;
    public final OrderType orderType;

    @Override
    public java.util.List<com.vallaro.core.data.model.pickdate.PickDate> generate() {
        ArrayList segments = new ArrayList<>();
        for (OpeningTime time : this.times) {
            Iterable daySegments = null;
            HourData info = time.info;
            if (info != null) {
                // Days with hour data are split into segments by SegmentDateGenerator; segments
                // that can't be ordered now are dropped.
                Iterable generated = new SegmentDateGenerator(new BusinessTimeV1(info, time.date, orderType)).generate();
                ArrayList available = new ArrayList<>();
                daySegments = available;
                for (Object segment : generated) {
                    if (((SegmentDate) segment).isCanOrderNow()) {
                        available.add(segment);
                    }
                }
            }
            // Days without hour data add nothing, so they produce no pick date.
            if (daySegments == null) {
                daySegments = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(segments, daySegments);
        }

        // Group the segments by their date, keeping the original order
        LinkedHashMap<String, List<SegmentDate>> groups = new LinkedHashMap<>();
        for (Object item : segments) {
            SegmentDate segment = (SegmentDate) item;
            String dateGroup = segment.dateGroup;
            List<SegmentDate> group = groups.get(dateGroup);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(dateGroup, group);
            }
            group.add(segment);
        }
        // One PickDateImpl is built per date group, in first-seen order, so every group passed in
        // is non-empty.
        ArrayList<PickDate> pickDates = new ArrayList<>(groups.size());
        for (Map.Entry<String, List<SegmentDate>> entry : groups.entrySet()) {
            pickDates.add(new PickDateImpl(entry.getValue(), dateSelected));
        }

        // ASAP is offered when the store is open right now
        OpeningTime first = CollectionsKt.firstOrNull(this.times);
        boolean shouldAsap = false;
        // The ASAP check needs the first day's timezone; if that day has no hour data or no
        // timezone, ASAP is never offered.
        if (first != null) {
            HourData info = first.info;
            if (info != null) {
                String timezone = info.timezone;
                if (timezone != null) {
                    long now = Extensions.nowIn(timezone).getTime();
                    Iterator<OpeningTime> iterator = this.times.iterator();
                    long end;
                    // Days are scanned in order, and the scan stops at the first window that
                    // contains now or when the list runs out. The condition is tested after each
                    // check, so the scan also stops once a window ends more than 172800000 ms (48
                    // hours) after now, though that window is still checked.
                    do {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        OpeningTime openingTime = iterator.next();
                        HourData startInfo = openingTime.info;
                        // Missing start or end strings are passed as empty strings and parsed in
                        // the first day's timezone.
                        long start = ZoneDate.Companion
                                .from$default(ZoneDate.Companion,
                                        StringHelper.INSTANCE.orEmpty(startInfo != null ? startInfo.startTime : null),
                                        timezone, null, null, 12).getTime();
                        HourData endInfo = openingTime.info;
                        end = ZoneDate.Companion
                                .from$default(ZoneDate.Companion,
                                        StringHelper.INSTANCE.orEmpty(endInfo != null ? endInfo.endTime : null),
                                        timezone, null, null, 12).getTime();
                        // Both bounds are inclusive, so a now equal to start or end still counts
                        // as open.
                        if (start <= now && now <= end) {
                            shouldAsap = true;
                            break;
                        }
                    } while (end - now <= 172800000L);
                }
            }
        }
        // Without an open window, the plain list is returned.
        if (!shouldAsap) {
            return pickDates;
        }
        return new AsapAbleList(pickDates);
    }

    public PickDateV1Generator(final List<OpeningTime> times, final ZoneDate dateSelected, final OrderType orderType) {
        super();
        this.times = times;
        this.dateSelected = dateSelected;
        this.orderType = orderType;
    }
}
