package com.vallaro.menu.model.topping;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0016\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J \u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u00002\u0012\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00020\b0\u0007J\u0015\u0010\t\u001a\u0004\u0018\u00018\u00002\u0006\u0010\n\u001a\u00028\0\u00a2\u0006\u0002\u0010\u000bJ\u0017\u0010\f\u001a\u0004\u0018\u00018\u00002\b\u0010\r\u001a\u0004\u0018\u00010\u000e\u00a2\u0006\u0002\u0010\u000fJ\u001d\u0010\u0010\u001a\b\u0012\u0004\u0012\u00028\u00000\u00002\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00028\u00000\0H\u0086\u0002J\u0006\u0010\u0012\u001a\u00020\u0013J\u001d\u0010\u0014\u001a\b\u0012\u0004\u0012\u00028\u00000\u00002\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00028\u00000\0H\u0086\u0002J\b\u0010\u0015\u001a\u00020\u000eH\u0016\u00a8\u0006\u0016", d2 = {"Lcom/vallaro/menu/model/topping/ToppingList;", "T", "Lcom/vallaro/menu/model/topping/ToppingItem;", "Ljava/util/ArrayList;", "()V", "filter", "accept", "Lkotlin/Function1;", "", "findById", "item", "(Lcom/vallaro/menu/model/topping/ToppingItem;)Lcom/vallaro/menu/model/topping/ToppingItem;", "findByUuid", "uuid", "", "(Ljava/lang/String;)Lcom/vallaro/menu/model/topping/ToppingItem;", "minus", "items", "notifyItemsChanged", "", "plus", "toString", "ph-menu_release"}, mv = {1, 7, 1}, xi = 48)
public class ToppingList<T extends ToppingItem> extends ArrayList<T> {
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof ToppingItem) {
            return super.contains((ToppingItem) obj);
        }
        return false;
    }

    public final ToppingList<T> filter(Function1<? super T, Boolean> accept) {
        Intrinsics.checkNotNullParameter(accept, "accept");
        ToppingList<T> toppingList = new ToppingList<>();
        for (T item : this) {
            if (accept.invoke(item).booleanValue()) {
                toppingList.add(item);
            }
        }
        return toppingList;
    }

    public final T findByUuid(String uuid) {
        Object obj;
        Iterator<T> it = iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((ToppingItem) obj).getUuid(), uuid)) {
                break;
            }
        }
        return (T) obj;
    }

    public final void notifyItemsChanged() {
        Iterator<T> it = iterator();
        while (it.hasNext()) {
            it.next().notifyChange();
        }
    }

    @Override
    public String toString() {
        // Joins the names of the toppings
        return CollectionsKt.joinToString(this, ", ", "", "", -1, "...", item -> item.getName());
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ToppingItem) {
            return super.indexOf((ToppingItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ToppingItem) {
            return super.lastIndexOf((ToppingItem) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof ToppingItem) {
            return super.remove((ToppingItem) obj);
        }
        return false;
    }
}
