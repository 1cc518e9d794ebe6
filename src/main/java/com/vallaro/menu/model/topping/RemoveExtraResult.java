package com.vallaro.menu.model.topping;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/vallaro/menu/model/topping/RemoveExtraResult;", "Lcom/vallaro/menu/model/topping/RemoveResult;", "value", "Lcom/vallaro/menu/model/topping/ToppingExtra;", "(Lcom/vallaro/menu/model/topping/ToppingExtra;)V", "getValue", "()Lcom/vallaro/menu/model/topping/ToppingExtra;", "ph-menu_release"}, mv = {1, 7, 1}, xi = 48)
public final class RemoveExtraResult extends RemoveResult {
    public final ToppingExtra value;

    public RemoveExtraResult(ToppingExtra value) {
        super(2);
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
