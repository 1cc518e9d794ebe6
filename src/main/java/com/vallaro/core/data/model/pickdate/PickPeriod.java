package com.vallaro.core.data.model.pickdate;

import android.content.Context;

import unnamed.Extensions;
import com.vallaro.core.widgets.picker.IText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.vallaro.core.widgets.picker.Selectable;

@Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\bf\u0018\u00002\u00020\u00012\u00020\u0002:\u0002\u0006\u0007J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0004H&\u00a8\u0006\b", d2 = {"Lcom/vallaro/core/data/model/pickdate/PickPeriod;",
        "Lcom/vallaro/core/widgets/picker/IText;", "Lcom/vallaro/core/widgets/picker/Selectable;", "to24", "",
        "hours12", "AM", "PM", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public interface PickPeriod extends IText, Selectable {

    @Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0007H\u0016J\b\u0010\t\u001a\u00020\nH\u0016J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u0014\u0010\u0002\u001a\u00020\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0005\u00a8\u0006\r", d2 = {"Lcom/vallaro/core/data/model/pickdate/PickPeriod$AM;",
            "Lcom/vallaro/core/data/model/pickdate/PickPeriod;", "isSelected", "", "(Z)V", "()Z", "to24", "",
            "hours12", "toString", "", "context", "Landroid/content/Context;", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
    final class AM implements PickPeriod {
        public final boolean isSelected;

        public AM() {
            isSelected = false;
        }

        @Override // unnamed.Selectable
        public boolean isSelected() {
            return this.isSelected;
        }

        @Override // unnamed.Selectable
        public void setSelected(boolean selected) {
            // Selection is not implemented for this type.
            Extensions.notImplemented();
            throw null;
        }

        @Override // unnamed.IText
        public String toString(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return "AM";
        }

        public String toString() {
            return "AM";
        }
    }

    @Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0007H\u0016J\b\u0010\t\u001a\u00020\nH\u0016J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u0014\u0010\u0002\u001a\u00020\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0005\u00a8\u0006\r", d2 = {"Lcom/vallaro/core/data/model/pickdate/PickPeriod$PM;",
            "Lcom/vallaro/core/data/model/pickdate/PickPeriod;", "isSelected", "", "(Z)V", "()Z", "to24", "",
            "hours12", "toString", "", "context", "Landroid/content/Context;", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
    public static final class PM implements PickPeriod {
        public final boolean isSelected;

        public PM() {
            isSelected = false;
        }

        @Override // unnamed.Selectable
        public boolean isSelected() {
            return this.isSelected;
        }

        @Override // unnamed.Selectable
        public void setSelected(boolean selected) {
            // Selection is not implemented for this type.
            Extensions.notImplemented();
            throw null;
        }

        @Override // unnamed.IText
        public String toString(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return "PM";
        }

        public String toString() {
            return "PM";
        }
    }

    @Metadata(mv = {1, 7, 1}, xi = 48)
    final class DefaultImpls {}
}
