/*
 * Shows an hour stored on a 24-hour scale as a two-digit 12-hour label with an AM or PM marker.
 * Combining with a minute still uses the full stored value, and listing minutes uses the PickTime
 * list from BasicPickHour.
 */
package com.vallaro.core.data.model.pickdate;

import android.content.Context;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class PickHour12 extends BasicPickHour {
    public PickHour12(int value, List<? extends PickTime> times) {
        super(value, times);
    }

    /**
     * 0 maps to 12, 13 maps to 1, and 12 stays 12.
     */
    private int getHours12() {
        int hours12 = value % 12;
        return hours12 == 0 ? 12 : hours12;
    }

    /**
     * Hour 12 counts as PM.
     */
    private boolean isAM() {
        return value < 12;
    }

    @Override
    public String toString(Context context) {
        String timePattern = "00";
        // The "00" pattern pads to two digits, so 9 becomes "09".
        DecimalFormat format = new DecimalFormat(timePattern);
        return format.format(getHours12());
    }


    @Override
    public String hourMarkerText() {
        return isAM() ? "AM" : "PM";
    }

    @Override
    public PickTime with(PickMinute minute) {
        if (minute == null) {
            throw new IllegalStateException("min null ");
        }
        // Uses the 24-hour value: 14 with a minute whose getToSeconds is 1800 gives 50400 + 1800 =
        // 52200.
        int seconds = value * 3600 + minute.getToSeconds();
        return new SimplePickTime(seconds);
    }

    @Override
    public List<PickMinute> getMinutes() {
        // One PickMinute24 per distinct minute among the times, keeping the first PickTime for
        // each minute, in list order.
        Sequence<? extends PickTime> timeSequence = CollectionsKt.asSequence(times);
        Function1<PickTime, Integer> selector = it -> it.getMinutes();
        return SequencesKt.toList(SequencesKt.map(SequencesKt.distinctBy(timeSequence, selector), it -> {
            return new PickMinute24(it.getMinutes(), it);
        }));
    }
}
