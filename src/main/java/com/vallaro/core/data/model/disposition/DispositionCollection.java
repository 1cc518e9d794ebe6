package com.vallaro.core.data.model.disposition;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006"}, d2 = {"Lcom/vallaro/core/data/model/disposition/DispositionCollection;", "Lcom/vallaro/core/data/model/disposition/Disposition;", "getOutletAddress", "", "isCurbside", "", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public interface DispositionCollection extends Disposition {
    String getOutletAddress();

    boolean isCurbside();

    @Metadata(mv = {1, 7, 1}, xi = 48)
    final class DefaultImpls {
    }
}
