package com.vallaro.core.data.model.menu.partysize;

import com.vallaro.core.data.model.menu.MenuAttribute;

import kotlin.Metadata;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\u00002\u00020\u00012\u00020\u0002B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005R\u001a\u0010\u0006\u001a\u00020\u0007X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lcom/vallaro/core/data/model/menu/partysize/PartySizeSelector;", "Lcom/vallaro/core/data/model/menu/partysize/PartySize;", "Lcom/vallaro/core/data/model/menu/partysize/IPartySizeSelectable;", "value", "Lcom/vallaro/core/data/model/menu/MenuAttribute;", "(Lcom/vallaro/core/data/model/menu/MenuAttribute;)V", "isSelected", "", "()Z", "setSelected", "(Z)V", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class PartySizeSelector extends com.vallaro.core.data.model.menu.partysize.PartySize implements com.vallaro.core.data.model.menu.partysize.IPartySizeSelectable {
    public boolean isSelected;
    
    public PartySizeSelector(MenuAttribute value) {
        super(value);
    }
    
    @java.lang.Override
    public boolean isSelected() {
        return isSelected;
    }
    
    @java.lang.Override
    public void toggle() {
        isSelected ^= true;
    }
}
