package com.vallaro.core.data.model.menu;

import kotlin.Metadata;

@Metadata(d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J3\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\f\u00a2\u0006\u0002\u0010\r\u00a8\u0006\u000e"}, d2 = {"Lcom/vallaro/core/data/model/menu/MenuLayersRequestBuilder;", "", "()V", "buildForHalfHalf", "Lcom/vallaro/core/data/model/menu/LayersDataRequest;", "time", "", "disposition", "Lcom/vallaro/core/data/model/disposition/Disposition;", "onlyLunch", "", "categoryId", "", "(Ljava/lang/Long;Lcom/vallaro/core/data/model/disposition/Disposition;Ljava/lang/Integer;Ljava/lang/String;)Lcom/vallaro/core/data/model/menu/LayersDataRequest;", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class MenuLayersRequestBuilder {
    public static final MenuLayersRequestBuilder INSTANCE = new MenuLayersRequestBuilder();
}
