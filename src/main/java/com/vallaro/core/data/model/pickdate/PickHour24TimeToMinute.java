package com.vallaro.core.data.model.pickdate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = "\0\u0010\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"<anonymous>",
        "", "it", "Lcom/vallaro/core/data/model/pickdate/PickTime;", "invoke",
        "(Lcom/vallaro/core/data/model/pickdate/PickTime;)Ljava/lang/Integer;"}, mv = {1, 7, 1}, xi = 48)
public final class PickHour24TimeToMinute extends Lambda implements Function1 {
    public static final PickHour24TimeToMinute INSTANCE = new PickHour24TimeToMinute();

    public PickHour24TimeToMinute() {
        super(1);
    }

    @Override // unnamed.KotlinFunction1
    public final Object invoke(Object o) {
        PickTime pickTime = (PickTime) o;
        Intrinsics.checkNotNullParameter(pickTime, "it");
        return Integer.valueOf(pickTime.getMinutes());
    }
}
