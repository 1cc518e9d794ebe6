package com.vallaro.core.data.model.menu;

import com.vallaro.core.data.model.menu.partysize.IPartySizeGroup;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0004\bf\u0018\0 \n2\u00020\u0001:\u0001\nJ\b\u0010\u0006\u001a\u00020\u0007H&J\u0010\u0010\b\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\u0007H\u0016R\u0014\u0010\u0002\u001a\u00020\u00038VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005\u00a8\u0006\u000b"}, d2 = {"Lcom/vallaro/core/data/model/menu/DisplayableMenuItem;", "Lcom/vallaro/core/data/model/menu/partysize/IPartySizeGroup;", "hideWithoutStore", "", "getHideWithoutStore", "()Z", "getItemType", "", "getSpanCountByType", "showType", "Companion", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public interface DisplayableMenuItem extends IPartySizeGroup {
    public static final Companion COMPANION = Companion.$$INSTANCE;
    public static final int ITEM_GROUP_DESCRIPTION_MENU_VIEW_TYPE = 6;
    public static final int ITEM_GROUP_TITLE_MENU_VIEW_TYPE = 2;
    public static final int ITEM_HALF_HALF_MENU_VIEW_TYPE = 3;
    public static final int ITEM_HALF_HALF_TITLE_BANNER_VIEW_TYPE = 5;
    public static final int ITEM_LAST_ITEM_LIST_ORDER = 4;
    public static final int ITEM_MENU_VIEW_TYPE = 1;
    public static final int ITEM_ROLO_VIEW_TYPE = 7;

    int getItemType();

    int getSpanCountByType(int i);

    @Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"}, d2 = {"Lcom/vallaro/core/data/model/menu/DisplayableMenuItem$Companion;", "", "()V", "ITEM_GROUP_DESCRIPTION_MENU_VIEW_TYPE", "", "ITEM_GROUP_TITLE_MENU_VIEW_TYPE", "ITEM_HALF_HALF_MENU_VIEW_TYPE", "ITEM_HALF_HALF_TITLE_BANNER_VIEW_TYPE", "ITEM_LAST_ITEM_LIST_ORDER", "ITEM_MENU_VIEW_TYPE", "ITEM_ROLO_VIEW_TYPE", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
    public static final class Companion {
        public static final int ITEM_GROUP_DESCRIPTION_MENU_VIEW_TYPE = 6;
        public static final int ITEM_GROUP_TITLE_MENU_VIEW_TYPE = 2;
        public static final int ITEM_HALF_HALF_MENU_VIEW_TYPE = 3;
        public static final int ITEM_HALF_HALF_TITLE_BANNER_VIEW_TYPE = 5;
        public static final int ITEM_LAST_ITEM_LIST_ORDER = 4;
        public static final int ITEM_MENU_VIEW_TYPE = 1;
        public static final int ITEM_ROLO_VIEW_TYPE = 7;
        public static final Companion $$INSTANCE = new Companion();
    }

    @Metadata(mv = {1, 7, 1}, xi = 48)
    public static final class DefaultImpls {
    }
}
