package com.vallaro.core.data.model.pickdate;

import android.content.Context;

import unnamed.Extensions;
import com.vallaro.core.widgets.picker.IText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.vallaro.core.widgets.picker.Selectable;
import unnamed.ServiceLocator;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\b&\u0018\u00002\u00020\u00012\u00020\u0002B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH\u0016R\u0014\u0010\u0006\u001a\u00020\u00048VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\b\u00a8\u0006\u000e", d2 = {"Lcom/vallaro/core/data/model/pickdate/PickMinute;",
        "Lcom/vallaro/core/widgets/picker/IText;", "Lcom/vallaro/core/widgets/picker/Selectable;", "value", "",
        "(I)V", "toSeconds", "getToSeconds", "()I", "getValue", "toString", "", "context", "Landroid/content/Context;",
        "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public abstract class PickMinute implements IText, Selectable {
    public final int value;

    public PickMinute(int value) {
        this.value = value;
    }

    @Override // unnamed.Selectable
    public void setSelected(boolean selected) {
        // Selection is not implemented for this type.
        Extensions.notImplemented();
        throw null;
    }

    public int getToSeconds() {
        return this.value * 60;
    }

    @Override // unnamed.IText
    public String toString(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ServiceLocator.Formatters.dateTimeFormatter.formatChangeMinutes(context, this.value, -1);
    }
}
