package com.vallaro.core.data.model.pickdate;

import android.content.Context;

import com.vallaro.core.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.vallaro.core.widgets.picker.Selectable;
import unnamed.SelectableState;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\n\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0011\u001a\u00020\t2\u0006\u0010\u0012\u001a\u00020\u0001H\u0016J\u0011\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\tH\u0096\u0001J\b\u0010\u0016\u001a\u00020\u0017H\u0016J\u0010\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019H\u0016R\u0014\u0010\u0004\u001a\u00020\u0005X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0012\u0010\b\u001a\u00020\tX\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\nR\u0014\u0010\u000b\u001a\u00020\u0005X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\u0007R\u0014\u0010\r\u001a\u00020\u0005X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u0007R\u0014\u0010\u000f\u001a\u00020\u0005X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0007\u00a8\u0006\u001a", d2 = {"Lcom/vallaro/core/data/model/pickdate/ASAPPickTime;",
        "Lcom/vallaro/core/data/model/pickdate/PickTime;", "Lcom/vallaro/core/widgets/picker/Selectable;", "()V",
        "hours", "", "getHours", "()I", "isSelected", "", "()Z", "justTimeInSeconds", "getJustTimeInSeconds", "minutes",
        "getMinutes", "seconds", "getSeconds", "equal", "another", "setSelected", "", "b", "toString", "", "context",
        "Landroid/content/Context;", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class ASAPPickTime implements PickTime, Selectable {
    public final SelectableState $$delegate_0 = new SelectableState();
    public int hours;
    public int justTimeInSeconds;
    public int minutes;
    public int seconds;

    @Override
    public boolean isSelected() {
        return this.$$delegate_0.selected;
    }

    @Override
    public void setSelected(boolean b) {
        this.$$delegate_0.selected = b;
    }

    @Override
    public int getHours() {
        return this.hours;
    }

    @Override
    public int getMinutes() {
        return this.minutes;
    }

    @Override
    public int getSeconds() {
        return this.seconds;
    }

    @Override
    public int getJustTimeInSeconds() {
        return this.justTimeInSeconds;
    }

    @Override
    public boolean equal(int another) {
        return getJustTimeInSeconds() == another;
    }

    @Override
    public String toString() {
        return "ASAP";
    }

    @Override
    public String toString(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getResources().getString(R.string.txt_asap);
        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.txt_asap)");
        return string;
    }
}
