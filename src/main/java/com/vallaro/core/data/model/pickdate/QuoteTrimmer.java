/*
 * Filters pick times so that none falls within the quote (a lead time in minutes) of the segment
 * start or, optionally, of the last remaining time. The constructor turns the quote into a seconds
 * offset once. That offset is clamped between 0 and the full quote, depending on how far the start
 * lies after now. trim then applies it forward from the later of start and now, and, when trimEnd
 * is set, back from the final kept item.
 */
package com.vallaro.core.data.model.pickdate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteTrimmer implements TimeTrimmer {
    public final ZoneDate timeBegin, timeNow;
    public final long quote;
    public final int mQuoteTimeInSeconds;
    public final boolean trimEnd;

    public QuoteTrimmer(long quote, ZoneDate startTime, ZoneDate now, boolean trimStart, boolean trimEnd) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(now, "timeNow");
        this.quote = quote;
        this.timeNow = now;
        this.trimEnd = trimEnd;
        // Whichever of start and now is earlier is dropped, so the first trim pass never counts
        // from a moment already past.
        this.timeBegin = startTime.after(timeNow) ? startTime : timeNow;
        long quoteMillis = TimeUnit.MINUTES.toMillis(quote);
        // Example: with a quote of 30 and a start 10 minutes after now, this gives 20 minutes
        // (1200 s). A start 45 minutes after now gives -15 minutes, which is clamped to 0 below.
        long diffTime = timeNow.getTime() + quoteMillis - startTime.getTime();
        if (diffTime > quoteMillis || trimStart) {
            // start already passed or is trimmed: keep the whole quote
            diffTime = quoteMillis;
        } else if (diffTime < 0 && !trimStart) {
            diffTime = 0;
        }
        // Truncated to whole minutes before being turned into seconds.
        this.mQuoteTimeInSeconds = (int) TimeUnit.MILLISECONDS.toMinutes(diffTime) * 60;
    }

    @Override
    public List<GenerablePickTime> trim(List<? extends GenerablePickTime> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        int quoteTimeInSeconds = mQuoteTimeInSeconds;
        List<? extends GenerablePickTime> internalItems = items;
        if (!internalItems.isEmpty()) {
            // Example: times 32400, 34200 and 36000 s with a quote of 1800 s and timeBegin at
            // 31500 s give earliest = 33300, so 34200 and 36000 are kept.
            int earliest = quoteTimeInSeconds + timeBegin.justTimeInSeconds;
            List<GenerablePickTime> kept = new ArrayList<>();
            for (GenerablePickTime item : internalItems) {
                if (item.getJustTimeInSeconds() >= earliest) {
                    kept.add(item);
                }
            }
            internalItems = kept;
        }
        if (trimEnd) {
            int quoteInSeconds = mQuoteTimeInSeconds;
            if (!internalItems.isEmpty()) {
                // Measured from the last item left by the first pass. In the example above this is
                // 36000 - 1800 = 34200, which keeps only 34200.
                int latest = ((GenerablePickTime) CollectionsKt.last(internalItems)).getJustTimeInSeconds() - quoteInSeconds;
                List<GenerablePickTime> kept = new ArrayList<>();
                for (GenerablePickTime item : internalItems) {
                    if (item.getJustTimeInSeconds() <= latest) {
                        kept.add(item);
                    }
                }
                internalItems = kept;
            }
        }
        // An empty input skips both passes and comes back as the same list object.
        return (List<GenerablePickTime>) internalItems;
    }
}
