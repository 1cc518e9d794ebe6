package com.vallaro.core.data.model.pickdate;

import android.content.Context;

import com.vallaro.core.widgets.picker.Selectable;

import unnamed.Extensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import unnamed.SelectableState;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0006J\b\u0010\r\u001a\u00020\u0001H\u0016J\u0011\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\nH\u0096\u0001J\b\u0010\u0011\u001a\u00020\u0012H\u0016R\u0014\u0010\u0005\u001a\u00020\u0004X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0012\u0010\t\u001a\u00020\nX\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\u000bR\u0014\u0010\u0003\u001a\u00020\u0004X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\b\u00a8\u0006\u0013", d2 = {"Lcom/vallaro/core/data/model/pickdate/PickTimeImpl;",
        "Lcom/vallaro/core/data/model/pickdate/GenerablePickTime;", "Lcom/vallaro/core/widgets/picker/Selectable;",
        "justTimeInSeconds", "", "intervalInSeconds", "(II)V", "getIntervalInSeconds", "()I", "isSelected", "", "()Z",
        "getJustTimeInSeconds", "createNext", "setSelected", "", "b", "toString", "", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class PickTimeImpl implements GenerablePickTime, Selectable {
    public final SelectableState selectableDelegate = new SelectableState();
    public final int intervalInSeconds;
    public final int justTimeInSeconds;

    public PickTimeImpl(int justTimeInSeconds, int intervalInSeconds) {
        this.justTimeInSeconds = justTimeInSeconds;
        this.intervalInSeconds = intervalInSeconds;
    }

    @Override // com.vallaro.core.data.model.pickdate.GenerablePickTime
    public GenerablePickTime createNext() {
        return new PickTimeImpl(getJustTimeInSeconds() + this.intervalInSeconds, this.intervalInSeconds);
    }

    @Override // com.vallaro.core.data.model.pickdate.PickTime
    public int getHours() {
        return getJustTimeInSeconds() / 3600;
    }

    @Override // com.vallaro.core.data.model.pickdate.PickTime
    public int getJustTimeInSeconds() {
        return this.justTimeInSeconds;
    }

    @Override // com.vallaro.core.data.model.pickdate.PickTime
    public int getMinutes() {
        return (getJustTimeInSeconds() % 3600) / 60;
    }

    @Override // com.vallaro.core.data.model.pickdate.PickTime
    public int getSeconds() {
        return getJustTimeInSeconds() % 60;
    }

    @Override // com.vallaro.core.data.model.pickdate.PickTime
    public boolean equal(int seconds) {
        return getJustTimeInSeconds() == seconds;
    }

    @Override // unnamed.Selectable
    public boolean isSelected() {
        return this.selectableDelegate.selected;
    }

    @Override // unnamed.Selectable
    public void setSelected(boolean selected) {
        this.selectableDelegate.selected = selected;
    }

    @Override // unnamed.IText
    public String toString(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Extensions.formatPickTime(this, context);
    }

    public String toString() {
        return String.format("%02d:%02d:%02d", getHours(), getMinutes(), getJustTimeInSeconds() % 60);
    }
}
