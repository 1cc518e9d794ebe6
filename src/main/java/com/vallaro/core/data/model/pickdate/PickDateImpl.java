/*
 * Models one pickable day built from time segments that share a date, plus the date the user has
 * already chosen. The day is the first segment's start, so the segment list must not be empty.
 * Labels, the quote, the opening state and the list of times all read from the segments, and the
 * selected date decides which day and which times are flagged.
 */
package com.vallaro.core.data.model.pickdate;

import android.content.Context;
import android.content.res.Resources;

import com.vallaro.core.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.Extensions;
import unnamed.ServiceLocator;

public final class PickDateImpl implements PickDate {
    public final List<SegmentDate> segments;
    public final ZoneDate dateSelected;

    @Override
    public boolean isSelected() {
        // With no selection nothing is selected; otherwise only a day on the same calendar day as
        // the selection counts.
        ZoneDate selected = this.dateSelected;
        if (selected != null) {
            return selected.isSameDay(this.getDate());
        }
        return false;
    }

    @Override
    public void setSelected(boolean inOpening) {
        Extensions.notImplemented();
        throw null;
    }

    @Override
    public java.lang.String toString(android.content.Context context) {
        final Resources res;
        res = context.getResources();
        // Today and tomorrow get localized labels; any other day is formatted from its UTC
        // timestamp in the day's own timezone.
        if (this.getDate().isToday()) {
            return res.getString(R.string.txt_today);
        } else if (this.getDate().isTomorrow()) {
            return res.getString(R.string.txt_tomorrow);
        }
        return ServiceLocator.Formatters.dateTimeFormatter.formatDatePicker(context, new Date(this.getDate().timestampUTC), this.getDate().timezone);
    }

    @Override
    public java.util.List<com.vallaro.core.data.model.pickdate.PickTime> getTimes() {
        ArrayList<PickTime> result = new ArrayList<>();
        // Times from every segment are flattened in segment order into a fresh list, so the flags
        // set below are not carried over from earlier calls.
        for (SegmentDate segment : this.segments) {
            CollectionsKt.addAll(result, segment.getTimes());
        }
        ZoneDate selectedDate = this.dateSelected;
        for (PickTime time : result) {
            // A time is flagged only when it equals the seconds-of-day part of the selected date;
            // with no selection, all times are cleared.
            time.setSelected(selectedDate != null ? time.equal(selectedDate.justTimeInSeconds) : false);
        }
        return result;
    }

    @Override
    public java.lang.Long withTime(com.vallaro.core.data.model.pickdate.PickTime timePicked) {
        // ASAP has no clock time, so it yields null rather than a timestamp.
        if (timePicked instanceof ASAPPickTime) {
            return null;
        }
        Date date = this.getDate();
        int hours = timePicked.getHours();
        int minutes = timePicked.getMinutes();
        int seconds = timePicked.getSeconds();
        // Day and milliseconds come from the day's start, and the time fields are set in the
        // default time zone; a start of 09:00:00.000 with a pick of 14:30:00 gives 14:30 on that
        // day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, seconds);
        return calendar.getTimeInMillis();
    }

    @Override
    public boolean getInOpening() {
        boolean result = true;
        // True only for today when at least one segment is open at this moment; future days, and
        // today with no open segment, return false.
        if (this.getDate().isToday()) {
            Iterable segmentList = this.segments;
            boolean openNow;
            if (segmentList instanceof Collection && ((Collection) segmentList).isEmpty()) {
                openNow = false;
            } else {
                openNow = false;
                for (Object obj : segmentList) {
                    if (((SegmentDate) obj).isOpeningInNow()) {
                        openNow = true;
                        break;
                    }
                }
            }
            if (openNow) {
                return result;
            }
        }
        result = false;

        return result;
    }

    @Override
    public java.lang.String toString1(android.content.Context context) {
        return ServiceLocator.Formatters.dateTimeFormatter.formatChangeDate(context, this.getDate());
    }

    @Override
    public int getQuote() {
        // Uses only the first segment's quote minutes, falling back to 0 when none is set.
        return Extensions.orDefault(CollectionsKt.first(this.segments).info.getQuoteMinutes(), 0);
    }

    @Override
    public com.vallaro.core.data.model.pickdate.ZoneDate getDate() {
        return CollectionsKt.first(this.segments).startTime;
    }

    @Override
    public java.lang.String toString() {
        java.lang.String label;
        // These labels are fixed English strings, unlike the Context overload, and other days use
        // the date's own text.
        if (this.getDate().isToday()) {
            label = "Today";
        } else {
            if (this.getDate().isTomorrow()) {
                label = "Tomorrow";
                return label;
            }

            label = this.getDate().toString();
        }

        return label;
    }

    public PickDateImpl(List<SegmentDate> segments, com.vallaro.core.data.model.pickdate.ZoneDate dateSelected) {
        super();
        this.segments = segments;
        this.dateSelected = dateSelected;
    }
}
