/*
 * Splits a business's opening span into per-day SegmentDate objects, each with its own chain of
 * trimmers. Start, end and now are captured once at construction, so every segment from one
 * generator shares the same now. A span within one day yields one segment. Any other span yields
 * exactly two: the start day ending at 23:59:59 and the end day starting at 00:00:00.
 */
package com.vallaro.core.data.model.pickdate;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import unnamed.Extensions;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentDateGenerator {

    public final IBusinessTime info;
    public final ZoneDate startTime, endTime, now;

    public SegmentDateGenerator(IBusinessTime info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
        this.startTime = this.info.getStartTime();
        this.endTime = this.info.getEndTime();
        this.now = ZoneDate.Companion.fromDevice(new Date(), this.info.getTimezone(), this.info.getName());
    }

    // each set bit in optional replaces the matching argument by its default
    public static SegmentDate createSegment(SegmentDateGenerator outer, ZoneDate optionalStartTime, ZoneDate optionalEndTime, boolean optionalTrimStart,
            boolean optionalTrimEnd, int optional){
        // Bits: 0x1 takes the start from info, 0x2 takes the end from info, 0x4 forces trimStart
        // true, and 0x8 forces trimEnd false.
        if (0 != (optional & 0x1)) optionalStartTime= outer.startTime;
        if (0 != (optional & 0x2)) optionalEndTime= outer.endTime;
        if (0 != (optional & 0x4)) optionalTrimStart= true;
        if (0 != (optional & 0x8)) optionalTrimEnd= false;

        // QuoteTrimmer sits innermost. AdvancesTrimmer and then ApproximateTrimmer wrap it when
        // their conditions hold, so the approximate one ends up outermost.
        TimeTrimmer trimmer= new QuoteTrimmer(Extensions.orDefault(outer.info.getQuoteMinutes(), 0), optionalStartTime, 
                outer.now, optionalTrimStart, optionalTrimEnd);
        Collection<?> advances = outer.info.getAdvances();
        if (advances != null && !advances.isEmpty()) trimmer = new AdvancesTrimmer(outer.info, trimmer);
        if (outer.info.isApproximate()) trimmer = new ApproximateTrimmer(optionalEndTime, trimmer);
        return new SegmentDate(optionalStartTime, optionalEndTime, outer.info, trimmer);
    }

    public final List<SegmentDate> generate() {
        // Mask 15 sets all four bits: the info's start and end, trimStart true and trimEnd false.
        if (startTime.isSameDay(endTime)) return CollectionsKt.listOf(createSegment(this, null,null,false,false, 15));

        // first day runs until 23:59:59
        Calendar dayEnd = Calendar.getInstance();
        // The Calendar uses the device's default time zone before toGMT0Time is applied.
        dayEnd.setTimeInMillis(startTime.getTime());
        dayEnd.set(Calendar.HOUR_OF_DAY, 23);
        dayEnd.set(Calendar.MINUTE, 59);
        dayEnd.set(Calendar.SECOND, 59);
        // The first day keeps the whole quote through trimStart, and its end is never trimmed.
        SegmentDate startDate = createSegment(this, null,
                new ZoneDate(this.startTime.toGMT0Time(dayEnd), startTime.timezone, startTime.holidayName),
                false, false, 0x1 | 0x4);

        // last day starts at 00:00:00
        Calendar dayStart = Calendar.getInstance();
        dayStart.setTimeInMillis(endTime.getTime());
        dayStart.set(Calendar.HOUR_OF_DAY, 0);
        dayStart.set(Calendar.MINUTE, 0);
        dayStart.set(Calendar.SECOND, 0);
        // The last day passes trimStart false, so its quote shrinks with how far 00:00 lies after
        // now; its end is never trimmed.
        SegmentDate endDate = createSegment(this,
                new ZoneDate(this.endTime.toGMT0Time(dayStart), endTime.timezone, endTime.holidayName),
                null, false, false, 0x2 | 0x8);
        return CollectionsKt.listOf(startDate, endDate);
    }
}
