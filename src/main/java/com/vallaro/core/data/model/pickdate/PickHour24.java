package com.vallaro.core.data.model.pickdate;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.DistinctSequence;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u001b\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0002\u0010\u0007J\u0012\u0010\f\u001a\u00020\u00062\b\u0010\r\u001a\u0004\u0018\u00010\tH\u0016R\u001a\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u00058VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u000e", d2 = {"Lcom/vallaro/core/data/model/pickdate/PickHour24;",
        "Lcom/vallaro/core/data/model/pickdate/BasicPickHour;", "value", "", "times", "",
        "Lcom/vallaro/core/data/model/pickdate/PickTime;", "(ILjava/util/List;)V", "minutes",
        "Lcom/vallaro/core/data/model/pickdate/PickMinute;", "getMinutes", "()Ljava/util/List;", "with", "minute",
        "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class PickHour24 extends BasicPickHour {
    public PickHour24(int value, List<? extends PickTime> times) {
        super(value, times);
        Intrinsics.checkNotNullParameter(times, "times");
    }

    @Override // com.vallaro.core.data.model.pickdate.BasicPickHour
    public List<PickMinute> getMinutes() {
        Sequence sequence = CollectionsKt.asSequence(this.times);
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Intrinsics.checkNotNullParameter(PickHour24TimeToMinute.INSTANCE, "selector");
        DistinctSequence distinctSequence = new DistinctSequence(sequence, PickHour24TimeToMinute.INSTANCE);
        return SequencesKt.toList(SequencesKt.map(distinctSequence, PickHour24MinuteToPickMinute.INSTANCE));
    }

    @Override // com.vallaro.core.data.model.pickdate.BasicPickHour
    public PickTime with(PickMinute pickMinute) {
        if (pickMinute != null) {
            return new SimplePickTime(pickMinute.getToSeconds() + (this.value * 3600));
        }
        throw new IllegalStateException("min null ".toString());
    }
}
