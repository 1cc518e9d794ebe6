package com.vallaro.core.data.model.menu.partysize;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0007\u001a\u00020\bH\u0016R\u0018\u0010\u0002\u001a\u00020\u0003X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u0002\u0010\u0004\"\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"Lcom/vallaro/core/data/model/menu/partysize/IPartySizeSelectable;", "Lcom/vallaro/core/data/model/menu/partysize/IPartySize;", "isSelected", "", "()Z", "setSelected", "(Z)V", "toggle", "", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public abstract interface IPartySizeSelectable extends com.vallaro.core.data.model.menu.partysize.IPartySize {
    
    public abstract boolean isSelected();
    
    public abstract void toggle();
    
    @Metadata(mv = {1, 7, 1}, xi = 48)
    public static final class DefaultImpls {
    }
}
