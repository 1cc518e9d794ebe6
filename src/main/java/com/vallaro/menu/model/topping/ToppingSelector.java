package com.vallaro.menu.model.topping;

import com.vallaro.core.data.model.menu.Topping;
import com.vallaro.menu.model.curstnsize.CrustAndSize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\n\b\u0016\u0018\u00002\u00020\u00012\u00020\u0002B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007R\u0011\u0010\b\u001a\u00020\t8F\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0011\u0010\f\u001a\u00020\t8F\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\u000bR\u0011\u0010\r\u001a\u00020\t8F\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000bR$\u0010\u000f\u001a\u00020\t2\u0006\u0010\u000e\u001a\u00020\t8V@VX\u0096\u000e\u00a2\u0006\f\u001a\u0004\b\u000f\u0010\u000b\"\u0004\b\u0010\u0010\u0011R\u000e\u0010\u0012\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/vallaro/menu/model/topping/ToppingSelector;", "Lcom/vallaro/menu/model/topping/ToppingItem;", "Lcom/vallaro/menu/model/topping/Selector;", "it", "Lcom/vallaro/core/data/model/menu/Topping;", "layer", "Lcom/vallaro/menu/model/curstnsize/CrustAndSize;", "(Lcom/vallaro/core/data/model/menu/Topping;Lcom/vallaro/menu/model/curstnsize/CrustAndSize;)V", "canAdd", "", "getCanAdd", "()Z", "isCheese", "isDefaultSpecial", "value", "isSelected", "setSelected", "(Z)V", "mSelected", "ph-menu_release"}, mv = {1, 7, 1}, xi = 48)
public class ToppingSelector extends ToppingItem implements Selector {
    public boolean mSelected = isDefaultSpecial();

    public ToppingSelector(Topping topping, CrustAndSize crustAndSize) {
        super(topping, crustAndSize);
        Intrinsics.checkNotNullParameter(topping, "it");
        Intrinsics.checkNotNullParameter(crustAndSize, "layer");
    }

    public final boolean getCanAdd() {
        return isEnabled();
    }

    public final boolean isCheese() {
        Integer num = getValue().special;
        return num != null && 1 == num.intValue();
    }

    public final boolean isDefaultSpecial() {
        return Intrinsics.areEqual(getValue().sku, "DEFAULT");
    }

    @Override
    public boolean isSelected() {
        return this.mSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        if (this.mSelected != selected) {
            this.mSelected = selected;
            notifyChange();
        }
    }
}
