package com.vallaro.core.data.model.menu;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\b", d2 = {"Lcom/vallaro/core/data/model/menu/ToppingType;", "", "toppingTypeId", "", "(I)V", "getToppingTypeId", "()I", "Companion", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class ToppingType {
    public static final int ALL = -1;
    public static final int EXTRA = 3;
    public static final int MEAT = 1;
    public static final int VEGETABLE = 2;
    @SerializedName("topping_type_id")
    public int toppingTypeId;
        
    public static final Companion Companion = new Companion();
    
    @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lcom/vallaro/core/data/model/menu/ToppingType$Companion;", "", "()V", "ALL", "", "EXTRA", "MEAT", "VEGETABLE", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
    public static final class Companion {
        
        public Companion() {
        }
    }
}
