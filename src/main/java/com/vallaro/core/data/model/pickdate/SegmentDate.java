/*
 * Represents one day's slice of a business's opening hours and builds the selectable pick times
 * inside it. getTimes rebuilds the list on every call. It steps from the start (moved forward when
 * already past) to the end by the business interval, then hands the list to the injected trimmer.
 * isCanOrderNow combines that list with the current time, the quote and the interval to decide
 * whether an order can still be placed in this slice.
 */
package com.vallaro.core.data.model.pickdate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Extensions;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentDate  {
    public final TimeTrimmer trimmer;
    public final IBusinessTime info;
    public final ZoneDate startTime, endTime;
    public final int interval;
    public final String dateGroup;

    public SegmentDate(ZoneDate startTime, ZoneDate endTime, IBusinessTime info,TimeTrimmer trimmer) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(trimmer, "trimmer");
        this.startTime = startTime;
        this.endTime = endTime;
        this.info = info;
        this.trimmer = trimmer;
        this.dateGroup = startTime.format(startTime, "yyyy-MM-dd");
        this.interval = this.info.getInterval();
    }

    public final List<PickTime> getTimes() {
        return createTimes(this.interval, trimmer);
    }

    private List<PickTime> createTimes(int interval, TimeTrimmer trimmer) {
        int startTime = this.startTime.justTimeInSeconds;
        int secondsTimeNow = Extensions.nowIn(this.startTime.timezone).justTimeInSeconds;
        // a start that has already passed is moved up to the next interval step after now
        if (!this.startTime.after(ZoneDate.Companion.fromDevice(new Date(), this.startTime.timezone, this.startTime.holidayName)))
            startTime += (int) Math.ceil((double) (secondsTimeNow - startTime) / ((double) interval * 60)) * 60 * interval;
        int endTime = this.endTime.justTimeInSeconds;
        List<GenerablePickTime> times = new ArrayList<>();
        // The step is passed in seconds. The do-while always adds this first time, even when it
        // lies after the end.
        GenerablePickTime tp = info.createPickTime(startTime, interval * 60);
        do {
            times.add(tp);
            tp = tp.createNext();
        } while (tp.getJustTimeInSeconds() <= endTime);
        return (List<PickTime>) (List) trimmer.trim(times);
    }

    public final boolean isCanOrderNow(){
        List<PickTime> newList= getTimes();
        if (newList.isEmpty()) return false;
        long now = Extensions.nowIn(info.getTimezone()).getTime();
        // A missing quote or interval counts as 0 here and below; a business time always gives an
        // interval, so the modulo never divides by zero.
        long minsFromNow = Extensions.orDefault((long) info.getQuoteMinutes(), 0L);
        minsFromNow = TimeUnit.MINUTES.toMillis(minsFromNow);
        long nowPlusMinsFromNow = now + minsFromNow;
        // Only the minutes past the hour are used here, not the minutes since the segment start.
        int minuteFromStartTime = new SimplePickTime(Extensions.nowIn(info.getTimezone()).justTimeInSeconds).getMinutes();
        int minuteIntervalToSetTimer = Extensions.orDefault(info.getInterval(), 0);
        int restMinuteFromLastBooking = minuteFromStartTime % minuteIntervalToSetTimer;
        long pickerTime = TimeUnit.MINUTES.toMillis((long) restMinuteFromLastBooking);
        // Example: now 09:17, quote 30 and interval 15 give 17 % 15 = 2, so pickerTime is 09:49.
        // With an end of 09:45, ordering now is refused.
        pickerTime += nowPlusMinsFromNow;
        boolean canOrderNow = false;
        if (isOpeningInNow()) {
            canOrderNow = pickerTime <= endTime.getTime();
        }
        // A segment that has not opened yet overrides the result above and returns true.
        if (startTime.getTime() > Extensions.nowIn(info.getTimezone()).getTime()) canOrderNow = true;
        return canOrderNow;
    }

    public final boolean isOpeningInNow() {
        long now = Extensions.nowIn(info.getTimezone()).getTime();
        // Both bounds are inclusive, and both are compared as epoch milliseconds.
        return now <= endTime.getTime() && now >= startTime.getTime();
    }

}
