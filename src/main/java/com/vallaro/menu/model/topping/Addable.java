package com.vallaro.menu.model.topping;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0007\u001a\u00020\bH&R\u0018\u0010\u0002\u001a\u00020\u0003X¦\u000e¢\u0006\f\u001a\u0004\b\u0002\u0010\u0004\"\u0004\b\u0005\u0010\u0006¨\u0006\t", d2 = {"Lcom/vallaro/menu/model/topping/Addable;", "", "isAdded", "", "()Z", "setAdded", "(Z)V", "toggleState", "", "ph-menu_release"}, mv = {1, 7, 1}, xi = 48)
public interface Addable {
    public boolean isAdded();
}
