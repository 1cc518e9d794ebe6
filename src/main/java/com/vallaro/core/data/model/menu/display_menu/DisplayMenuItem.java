package com.vallaro.core.data.model.menu.display_menu;

import com.vallaro.core.data.model.menu.MenuItem;

import kotlin.Metadata;
import unnamed.DefaultImplementation;
import com.vallaro.core.helpers.factory.Substitutable;

@DefaultImplementation(clazz = DefaultDisplayMenuItem.class)
@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bg\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0007", d2 = {"Lcom/vallaro/core/data/model/menu/display_menu/DisplayMenuItem;", "Lcom/vallaro/core/helpers/factory/Substitutable;", "getDisplayPrice", "", "menuItem", "Lcom/vallaro/core/data/model/menu/MenuItem;", "getOfferPrice", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public abstract interface DisplayMenuItem extends Substitutable {
    
    public abstract java.lang.String getDisplayPrice(MenuItem menuItem);
    
    public abstract java.lang.String getOfferPrice(MenuItem menuItem);
}
