package com.vallaro.core.data.model.pickdate;

import android.content.Context;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0012\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016R\u0014\u0010\u0005\u001a\u00020\u00068VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0005\u0010\u0007R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/vallaro/core/data/model/pickdate/DeliveryPickHour;",
        "Lcom/vallaro/core/data/model/pickdate/PickHour;", "pickTime",
        "Lcom/vallaro/core/data/model/pickdate/DeliveryPickTime;",
        "(Lcom/vallaro/core/data/model/pickdate/DeliveryPickTime;)V", "isSelected", "", "()Z", "toString", "",
        "context", "Landroid/content/Context;", "with", "Lcom/vallaro/core/data/model/pickdate/PickTime;", "minute",
        "Lcom/vallaro/core/data/model/pickdate/PickMinute;", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class DeliveryPickHour extends PickHour {
    public final DeliveryPickTime pickTime;

    public DeliveryPickHour(DeliveryPickTime pickTime) {
        super(pickTime.getHours());
        Intrinsics.checkNotNullParameter(pickTime, "pickTime");
        this.pickTime = pickTime;
    }

    @Override
    public boolean isSelected() {
        return this.pickTime.isSelected();
    }

    @Override
    public PickTime with(PickMinute minute) {
        return this.pickTime.createNext();
    }

    public static final String toString$padTwoDigits(int number) {
        return new DecimalFormat("00").format(Integer.valueOf(number));
    }

    @Override
    public String toString(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int sourceMinute = this.pickTime.getMinutes();
        int sourceHour = this.pickTime.getHours();
        int destMinute = sourceMinute + this.pickTime.getIntervalMinutes();
        // the end hour advances by the whole hours elapsed and wraps at midnight
        int destHour = (sourceHour + destMinute / 60) % 24;
        int destMinute2 = destMinute % 60;
        return toString$padTwoDigits(sourceHour) + ":" + toString$padTwoDigits(sourceMinute) + " - " + toString$padTwoDigits(destHour) + ":" + toString$padTwoDigits(destMinute2);
    }
}
