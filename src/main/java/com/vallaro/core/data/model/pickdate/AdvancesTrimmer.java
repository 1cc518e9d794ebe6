package com.vallaro.core.data.model.pickdate;

import com.vallaro.core.data.model.order_time.AdvanceTime;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0001\u00a2\u0006\u0002\u0010\u0005J\u001c\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0007H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/vallaro/core/data/model/pickdate/AdvancesTrimmer;",
        "Lcom/vallaro/core/data/model/pickdate/TimeTrimmer;", "info",
        "Lcom/vallaro/core/data/model/pickdate/IBusinessTime;", "trimmer",
        "(Lcom/vallaro/core/data/model/pickdate/IBusinessTime;Lcom/vallaro/core/data/model/pickdate/TimeTrimmer;)V",
        "trim", "", "Lcom/vallaro/core/data/model/pickdate/GenerablePickTime;", "items", "ph-core_release"}, mv = {1,
        7, 1}, xi = 48)
public final class AdvancesTrimmer implements TimeTrimmer {
    public final IBusinessTime info;
    public final TimeTrimmer trimmer;

    public AdvancesTrimmer(IBusinessTime info, TimeTrimmer trimmer) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(trimmer, "trimmer");
        this.info = info;
        this.trimmer = trimmer;
    }

    @Override
    public List<GenerablePickTime> trim(List<? extends GenerablePickTime> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        List<GenerablePickTime> trimmed = this.trimmer.trim(items);
        for (AdvanceTime it : this.info.getAdvances()) {
            new AdvanceTrimmer(it, this.info).trim(trimmed);
        }
        return trimmed;
    }
}
