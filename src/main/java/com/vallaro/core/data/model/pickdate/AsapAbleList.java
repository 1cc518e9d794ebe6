package com.vallaro.core.data.model.pickdate;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u0012\u0012\u0004\u0012\u00020\u00020\u0001j\b\u0012\u0004\u0012\u00020\u0002`\u0003B\u0013\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0002\u0010\u0007\u00a8\u0006\b", d2 = {"Lcom/vallaro/core/data/model/pickdate/AsapAbleList;",
        "Ljava/util/ArrayList;", "Lcom/vallaro/core/data/model/pickdate/PickDate;", "Lkotlin/collections/ArrayList;",
        "dates", "", "Lcom/vallaro/core/data/model/pickdate/PickDateImpl;", "(Ljava/util/List;)V", "ph-core_release"}, mv = {1,
        7, 1}, xi = 48)
public final class AsapAbleList extends ArrayList<PickDate> {
    public AsapAbleList(List<? extends PickDate> dates) {
        super(dates);
        Intrinsics.checkNotNullParameter(dates, "dates");
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof PickDate) {
            return super.contains((PickDate) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof PickDate) {
            return super.indexOf((PickDate) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof PickDate) {
            return super.lastIndexOf((PickDate) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof PickDate) {
            return super.remove((PickDate) obj);
        }
        return false;
    }
}
