package com.vallaro.core.data.model.pickdate;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0002\u0010\u0003J\u0013\u0010\u0016\u001a\u00020\t2\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0096\u0002J\b\u0010\u0019\u001a\u00020\u000eH\u0016J\u0011\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\tH\u0096\u0001J\u0011\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020 H\u0096\u0001J\u0011\u0010!\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020 H\u0096\u0001J\u0018\u0010\"\u001a\u0004\u0018\u00010#2\u0006\u0010$\u001a\u00020\u0013H\u0096\u0001\u00a2\u0006\u0002\u0010%R\u0012\u0010\u0004\u001a\u00020\u0005X\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\u0006\u0010\u0007R\u0012\u0010\b\u001a\u00020\tX\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0012\u0010\f\u001a\u00020\tX\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\u000bR\u000e\u0010\u0002\u001a\u00020\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\r\u001a\u00020\u000eX\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010R\u0018\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00130\u0012X\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006&", d2 = {"Lcom/vallaro/core/data/model/pickdate/PreviousPickDate;",
        "Lcom/vallaro/core/data/model/pickdate/PickDate;", "pickDate",
        "(Lcom/vallaro/core/data/model/pickdate/PickDate;)V", "date",
        "Lcom/vallaro/core/data/model/pickdate/ZoneDate;", "getDate",
        "()Lcom/vallaro/core/data/model/pickdate/ZoneDate;", "inOpening", "", "getInOpening", "()Z", "isSelected",
        "quote", "", "getQuote", "()I", "times", "", "Lcom/vallaro/core/data/model/pickdate/PickTime;", "getTimes",
        "()Ljava/util/List;", "equals", "other", "", "hashCode", "setSelected", "", "b", "toString", "", "context",
        "Landroid/content/Context;", "toString1", "withTime", "", "timePicked",
        "(Lcom/vallaro/core/data/model/pickdate/PickTime;)Ljava/lang/Long;", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class PreviousPickDate implements PickDate {
    public final PickDate pickDate;

    public PreviousPickDate(PickDate pickDate) {
        Intrinsics.checkNotNullParameter(pickDate, "pickDate");
        this.pickDate = pickDate;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof PickDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.pickDate.getDate(), ((PickDate) obj).getDate());
    }

    @Override // com.vallaro.core.data.model.pickdate.PickDate
    public ZoneDate getDate() {
        return this.pickDate.getDate();
    }

    @Override // com.vallaro.core.data.model.pickdate.PickDate
    public int getQuote() {
        return this.pickDate.getQuote();
    }

    @Override // com.vallaro.core.data.model.pickdate.PickDate
    public List<PickTime> getTimes() {
        return this.pickDate.getTimes();
    }

    @Override // com.vallaro.core.data.model.pickdate.PickDate
    public String toString1(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.pickDate.toString1(context);
    }

    @Override // com.vallaro.core.data.model.pickdate.PickDate
    public boolean getInOpening() {
        return this.pickDate.getInOpening();
    }

    @Override // com.vallaro.core.data.model.pickdate.PickDate
    public Long withTime(PickTime pickTime) {
        Intrinsics.checkNotNullParameter(pickTime, "timePicked");
        return this.pickDate.withTime(pickTime);
    }

    @Override // unnamed.Selectable
    public boolean isSelected() {
        return this.pickDate.isSelected();
    }

    @Override // unnamed.Selectable
    public void setSelected(boolean selected) {
        this.pickDate.setSelected(selected);
    }

    @Override // unnamed.IText
    public String toString(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.pickDate.toString(context);
    }

    public int hashCode() {
        return this.pickDate.hashCode();
    }
}
