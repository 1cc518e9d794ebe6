package com.vallaro.core.data.model.pickdate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
        "Lcom/vallaro/core/data/model/pickdate/PickMinute24;", "it",
        "Lcom/vallaro/core/data/model/pickdate/PickTime;", "invoke"}, mv = {1, 7, 1}, xi = 48)
public final class PickHour24MinuteToPickMinute extends Lambda implements Function1 {
    public static final PickHour24MinuteToPickMinute INSTANCE = new PickHour24MinuteToPickMinute();

    public PickHour24MinuteToPickMinute() {
        super(1);
    }

    @Override // unnamed.KotlinFunction1
    public final Object invoke(Object o) {
        PickTime pickTime = (PickTime) o;
        Intrinsics.checkNotNullParameter(pickTime, "it");
        return new PickMinute24(pickTime.getMinutes(), pickTime);
    }
}
