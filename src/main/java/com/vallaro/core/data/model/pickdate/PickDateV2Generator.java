/*
 * Builds the list of pickable dates for a set of opening schedules. Each business date of each
 * schedule is expanded into time segments, and only segments that can be ordered now are kept.
 * Those segments are grouped by their date group into one PickDateImpl per group, in first-seen
 * order. A second pass over the same schedules uses the current time in the first schedule's
 * timezone to decide whether ordering as soon as possible is offered; if it is, the result is
 * wrapped in AsapAbleList. OpenCloseTime turns a pair of time strings into zoned open and close
 * instants for that pass.
 */
package com.vallaro.core.data.model.pickdate;

import com.vallaro.core.data.model.order_time.AdvanceTime;
import com.vallaro.core.data.model.order_time.BusinessDate;
import com.vallaro.core.data.model.order_time.OpeningInfo;
import com.vallaro.core.data.model.order_time.OpeningTimeV2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import unnamed.OrderType;
import unnamed.Extensions;
import unnamed.StringHelper;

public final class PickDateV2Generator implements PickDateGenerator {
    public final List<OpeningTimeV2> times;
    /**
     * Passed unchanged to every PickDateImpl built from a date group.
     */
    public final ZoneDate dateSelected;
    /**
     * Used both for segment generation through BusinessTimeV2 and for choosing which advance-order
     * entries become advance windows.
     */
    public final OrderType orderType;

    public PickDateV2Generator(
            List<OpeningTimeV2> times,
            ZoneDate dateSelected,
            OrderType orderType
    ) {
        this.times = times;
        this.dateSelected = dateSelected;
        this.orderType = orderType;
    }

    @Override
    public List<PickDate> generate() {
        List<SegmentDate> list = new ArrayList<>();
        for (OpeningTimeV2 time : times) {

            OpeningInfo info = time.info;
            List<BusinessDate> businessDate = info.businessDate;
            List<SegmentDateGenerator> batch00 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(businessDate, 10));
            for (BusinessDate date : businessDate) {
                BusinessTimeV2 businessTime = new BusinessTimeV2(date, time.info, orderType);
                SegmentDateGenerator batch = new SegmentDateGenerator(businessTime);
                batch00.add(batch);
            }

            List<SegmentDate> listSegmentDate = new ArrayList<>();

            for (SegmentDateGenerator generator : batch00) {
                List<SegmentDate> sub = generator.generate();
                listSegmentDate.addAll(sub);
            }

            // Segments that cannot be ordered now are dropped before grouping, so a date group
            // left with none of them produces no PickDate.
            List<SegmentDate> segmentDate = new ArrayList<>();
            for (SegmentDate item : listSegmentDate) {
                if (item.isCanOrderNow()) {
                    segmentDate.add(item);
                }
            }

            list.addAll(segmentDate);

        }

        // LinkedHashMap keeps groups in the order their first segment appeared, so the PickDate
        // order follows the schedules and their business dates rather than the order of the keys.
        Map<String, List<SegmentDate>> map = new LinkedHashMap<>();
        for (SegmentDate item : list) {
            String dateGroup = item.dateGroup;
            List<SegmentDate> segmentDateList = map.get(dateGroup);
            if (segmentDateList == null) {
                segmentDateList = new ArrayList<>();
                map.put(dateGroup, segmentDateList);
            }
            segmentDateList.add(item);
        }
        List<PickDate> list2 = new ArrayList<>(map.size());
        for (Map.Entry<String, List<SegmentDate>> pair : map.entrySet()) {
            List<SegmentDate> value = pair.getValue();
            PickDateImpl pickDate = new PickDateImpl(value, dateSelected);
            list2.add(pickDate);
        }

        OpeningTimeV2 first = CollectionsKt.firstOrNull(times);
        boolean shouldAsap;

        // Without a first schedule that carries a timezone there is no clock to compare against,
        // so ASAP stays off.
        if (first == null || first.info == null || first.info.timezone == null) {
            shouldAsap = false;
        } else {
            OpeningInfo info1 = first.info;
            String timeZone = info1.timezone;
            // Current instant in the schedule timezone, in milliseconds; every window bound below
            // is compared against this one value.
            long timeInTimeZone = Extensions.nowIn(timeZone).getTime();

            Long quotedTime = null;
            shouldAsap = false;

            // The label lets the first matching window end both the business-date loop and the
            // schedule loop at once.
            search:
            for (OpeningTimeV2 openingTime : times) {
                OpeningInfo info = openingTime.info;
                List<BusinessDate> businessDate;
                if (info != null) {
                    businessDate = info.businessDate;
                } else {
                    businessDate = null;
                }
                // A schedule without info or business dates is treated as having none, so it
                // contributes no window.
                if (businessDate == null) {
                    businessDate = CollectionsKt.emptyList();
                }

                OpeningInfo info2 = openingTime.info;
                List<AdvanceTime> advanceDurations;
                if (info2 != null) {
                    advanceDurations = info2.advanceDurations;
                } else {
                    advanceDurations = null;
                }
                List<OpenCloseTime> advanceTimes;
                if (advanceDurations != null) {
                    ArrayList<AdvanceTime> advance = new ArrayList<AdvanceTime>();
                    for (AdvanceTime adv : advanceDurations) {
                        // Only advance entries whose compareOrderType returns -1 for the current
                        // order type become advance windows.
                        if (adv.compareOrderType(orderType) == -1) {
                            advance.add(adv);
                        }

                    }
                    ArrayList<OpenCloseTime> list1 = new ArrayList<OpenCloseTime>(CollectionsKt.collectionSizeOrDefault(advance, 10));
                    for (AdvanceTime advance1 : advance) {
                        String open2 = StringHelper.INSTANCE.orEmpty(advance1.getStartTime());
                        String close2 = StringHelper.INSTANCE.orEmpty(advance1.getEndTime());
                        OpenCloseTime openCloseTime = new OpenCloseTime(
                                open2,
                                close2,
                                timeZone
                        );
                        list1.add(openCloseTime);
                    }
                    advanceTimes = list1;
                } else {
                    advanceTimes = CollectionsKt.emptyList();
                }

                for (BusinessDate dateItem : businessDate) {
                    String open = StringHelper.INSTANCE.orEmpty(dateItem.startTime);
                    String close = StringHelper.INSTANCE.orEmpty(dateItem.endTime);
                    OpenCloseTime openCloseTime = new OpenCloseTime(
                            open,
                            close,
                            timeZone
                    );
                    // The quote time is converted to an int with 0 as the default and read as
                    // minutes, then turned into milliseconds: 30 gives 30 * 60 * 1000 = 1,800,000.
                    int quoteTimeI = Extensions.toIntOrDefault(dateItem.quoteTime, 0);
                    long quoteTimeL = quoteTimeI * 60 * 1000;
                    // A window matches only if it has opened and the quote still fits before it
                    // closes. At 12:00 with an 11:00–13:00 window, a 30-minute quote ends at 12:30
                    // and matches, while a 90-minute quote ends at 13:30 and does not.
                    if (timeInTimeZone >= openCloseTime.open.getTime() &&
                            timeInTimeZone + quoteTimeL <= openCloseTime.close.getTime()) {
                        Object advance = null;
                        // Only whether some advance window contains now matters; when several do,
                        // the last one is kept.
                        for (OpenCloseTime advance_ : advanceTimes) {
                            if (advance_.open.getTime() <= timeInTimeZone &&
                                    advance_.close.getTime() >= timeInTimeZone) {
                                advance = advance_;
                            }
                        }
                        // ASAP is offered only when no advance-order window covers the current time
                        shouldAsap = advance == null;
                        break search;
                    }
                    // A window that did not match records its close instant, so quotedTime holds
                    // the close of the latest unmatched window seen so far, across schedules.
                    quotedTime = openCloseTime.close.getTime();
                }


                if (quotedTime != null) {
                    // 48 hours is 172,800,000 ms. Once the latest unmatched close lies more than
                    // that past now, later schedules are not scanned and ASAP stays off.
                    long notMoreThanTwoDaysMillis = 1000L * 60 * 60 * 48;
                    if (quotedTime - timeInTimeZone > notMoreThanTwoDaysMillis) {
                        break;
                    }
                }
            }

        }

        // The same PickDates are returned either way; the AsapAbleList wrapper marks the ASAP
        // case.
        if (shouldAsap) {
            return new AsapAbleList(list2);
        } else {
            return list2;
        }
    }

    /**
     * A window's open and close, held as ZoneDate values parsed from the given strings in the
     * given timezone.
     */
    public static final class OpenCloseTime {
        public final String timeZone;
        public final ZoneDate open;
        public final ZoneDate close;

        public OpenCloseTime(String _open, String _close, String timeZone) {
            this.timeZone = timeZone;
            this.open = ZoneDate.Companion.from$default(ZoneDate.Companion, _open, timeZone, (String) null, (String) null, 12);
            this.close = ZoneDate.Companion.from$default(ZoneDate.Companion, _close, this.timeZone, (String) null, (String) null, 12);
        }
    }
}
