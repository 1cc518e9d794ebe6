package com.vallaro.core.data.model.pickdate;

import android.content.Context;

import java.util.List;

import unnamed.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\b&\u0018\u00002\u00020\u0001B\u001b\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013H\u0016R\u0014\u0010\b\u001a\u00020\t8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\nR\u0018\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\f0\u0005X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000eR\u0017\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u000e\u00a8\u0006\u0014", d2 = {"Lcom/vallaro/core/data/model/pickdate/BasicPickHour;",
        "Lcom/vallaro/core/data/model/pickdate/PickHour;", "value", "", "times", "",
        "Lcom/vallaro/core/data/model/pickdate/PickTime;", "(ILjava/util/List;)V", "isSelected", "", "()Z", "minutes",
        "Lcom/vallaro/core/data/model/pickdate/PickMinute;", "getMinutes", "()Ljava/util/List;", "getTimes",
        "toString", "", "context", "Landroid/content/Context;", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public abstract class BasicPickHour extends PickHour {
    public final List<PickTime> times;

    public abstract List<PickMinute> getMinutes();

    public BasicPickHour(int value, List<? extends PickTime> times) {
        super(value);
        Intrinsics.checkNotNullParameter(times, "times");
        this.times = (List<PickTime>) times;
    }

    // selected as soon as any of its times is selected
    @Override
    public boolean isSelected() {
        for (PickTime time : this.times) {
            if (time.isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ServiceLocator.Formatters.dateTimeFormatter.formatChangeHours(context, value, CollectionsKt.first(this.times) instanceof DeliveryPickTime);
    }
}
