package com.vallaro.core.data.model.pickdate;

import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.vallaro.core.widgets.picker.Selectable;
import unnamed.SelectableState;

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0006J\b\u0010\r\u001a\u00020\u0001H\u0016J\u0011\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\nH\u0096\u0001J\b\u0010\u0011\u001a\u00020\u0012H\u0016J\u0010\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0016R\u0014\u0010\u0005\u001a\u00020\u0004X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0012\u0010\t\u001a\u00020\nX\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\u000bR\u0014\u0010\u0003\u001a\u00020\u0004X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\b\u00a8\u0006\u0015", d2 = {"Lcom/vallaro/core/data/model/pickdate/DeliveryPickTime;",
        "Lcom/vallaro/core/data/model/pickdate/GenerablePickTime;", "Lcom/vallaro/core/widgets/picker/Selectable;",
        "justTimeInSeconds", "", "intervalInSeconds", "(II)V", "getIntervalInSeconds", "()I", "isSelected", "", "()Z",
        "getJustTimeInSeconds", "createNext", "setSelected", "", "b", "toString", "", "context",
        "Landroid/content/Context;", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class DeliveryPickTime implements GenerablePickTime, Selectable {
    public final SelectableState $$delegate_0 = new SelectableState();
    public final int intervalInSeconds;
    public final int justTimeInSeconds;

    @Override
    public boolean isSelected() {
        return this.$$delegate_0.selected;
    }

    @Override
    public void setSelected(boolean b) {
        this.$$delegate_0.selected = b;
    }

    public DeliveryPickTime(int justTimeInSeconds, int intervalInSeconds) {
        this.justTimeInSeconds = justTimeInSeconds;
        this.intervalInSeconds = intervalInSeconds;
    }

    @Override
    public int getJustTimeInSeconds() {
        return this.justTimeInSeconds;
    }

    public int getIntervalInSeconds() {
        return this.intervalInSeconds;
    }

    public int getIntervalMinutes() {
        return getIntervalInSeconds() / 60;
    }

    @Override
    public int getHours() {
        return getJustTimeInSeconds() / 3600;
    }

    @Override
    public int getMinutes() {
        return (getJustTimeInSeconds() % 3600) / 60;
    }

    @Override
    public int getSeconds() {
        return getJustTimeInSeconds() % 60;
    }

    @Override
    public boolean equal(int another) {
        return getJustTimeInSeconds() == another;
    }

    @Override
    public GenerablePickTime createNext() {
        return new DeliveryPickTime(getJustTimeInSeconds() + getIntervalInSeconds(), getIntervalInSeconds());
    }

    @Override
    public String toString() {
        String format = "%02d:%02d:%02d";
        Object[] objArr = {Integer.valueOf(getHours()), Integer.valueOf(getMinutes()), Integer.valueOf(getJustTimeInSeconds() % 60)};
        String format2 = String.format(format, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        return format2;
    }

    @Override
    public String toString(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String format = "%02d:%02d - %02d:%02d";
        Object[] objArr = {Integer.valueOf(getHours()), Integer.valueOf(getMinutes()), Integer.valueOf((getJustTimeInSeconds() + getIntervalInSeconds()) / 3600 % 24), Integer.valueOf((getMinutes() + getIntervalMinutes()) % 60)};
        String format2 = String.format(format, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        return format2;
    }
}
