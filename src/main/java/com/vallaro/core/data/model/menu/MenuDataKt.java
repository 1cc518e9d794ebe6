package com.vallaro.core.data.model.menu;

import kotlin.Metadata;

@Metadata(d1 = {"\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u00a8\u0006\u0003"}, d2 = {"toOpeningParam", "Lcom/vallaro/core/data/model/order_time/OpeningMenuParam;", "Lcom/vallaro/core/data/model/menu/MenuItem;", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class MenuDataKt {
}
