package com.vallaro.menu.widgets.halfhalf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.menu.R$id;
import com.vallaro.menu.R$layout;
import com.vallaro.menu.model.curstnsize.CrustAndSize;
import com.vallaro.menu.widgets.VisibleFrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.PizzaAdapter;
import unnamed.PizzaViewHolder;
import unnamed.ViewExtensions;

@Metadata(d1 = {"\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\0\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0006\u0010\r\u001a\u00020\u000eJ\u000e\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u0011J\u0010\u0010\u0012\u001a\u00020\u000e2\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014J\u001a\u0010\u0015\u001a\u00020\u000e2\u0012\u0010\u0016\u001a\u000e\u0012\u0004\u0012\u00020\u0014\u0012\u0004\u0012\u00020\u000e0\u0017J\u0006\u0010\u0018\u001a\u00020\u000eJ\u0016\u0010\u0019\u001a\u00020\u000e2\u000e\u0010\u0010\u001a\n\u0012\u0004\u0012\u00020\u0014\u0018\u00010\u001aR\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b"}, d2 = {"Lcom/vallaro/menu/widgets/halfhalf/PizzaListView;", "Lcom/vallaro/menu/widgets/VisibleFrameLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "mAdapter", "Lcom/vallaro/menu/widgets/halfhalf/PizzaAdapter;", "mSelectionHolder", "Lcom/vallaro/menu/widgets/halfhalf/PizzaViewHolder;", "hide", "", "setCrustAndSize", "it", "Lcom/vallaro/menu/model/curstnsize/CrustAndSize;", "setCurrentSelection", "menuItem", "Lcom/vallaro/core/data/model/menu/MenuItem;", "setOnItemClickListener", "function", "Lkotlin/Function1;", "show", "submit", "", "ph-menu_release"}, mv = {1, 7, 1}, xi = 48)
public final class PizzaListView extends VisibleFrameLayout {
    public PizzaAdapter adapter;
    public PizzaViewHolder selectionHolder;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public static final void setOnItemClickListener$lambda$0(PizzaListView this$0, Function1 $function, View view) {
        MenuItem item = this$0.selectionHolder.item;
        if (item != null) {
            $function.invoke(item);
        }
    }

    public final void setOnItemClickListener(Function1<? super MenuItem, Unit> function) {
        adapter.onItemClickListener = function;
        selectionHolder.itemView.setOnClickListener(view -> setOnItemClickListener$lambda$0(this, function, view));
    }
    
    public final void setCurrentSelection(MenuItem menuItem) {
        boolean hasSelection = menuItem != null;
        AppCompatTextView labelCurrentSelection = (AppCompatTextView) _$_findCachedViewById(R$id.labelCurrentSelection);
        View cardCurrentSelection = _$_findCachedViewById(R$id.cardCurrentSelection);
        ViewExtensions.setAllVisible(hasSelection, ViewExtensions.viewsOf(labelCurrentSelection, cardCurrentSelection));
        if (menuItem != null) {
            selectionHolder.bind(menuItem, adapter.crustAndSize);
        }
        if (hasSelection || this.adapter.items != null) {
            // The list shows every pizza except the selected one.
            PizzaAdapter adapter = this.adapter;
            ArrayList<MenuItem> remaining = null;
            Iterable<MenuItem> items = adapter.items;
            if (items != null) {
                remaining = new ArrayList<>();
                for (MenuItem item : items) {
                    if (menuItem == null || !Objects.equals(item.uuid, menuItem.uuid)) {
                        remaining.add(item);
                    }
                }
            }
            adapter.displayItems = remaining;
            adapter.notifyDataSetChanged();
        }
    }
    
    public final void setCrustAndSize(CrustAndSize it) {
        PizzaAdapter adapter = this.adapter;
        adapter.crustAndSize = it;
        adapter.notifyDataSetChanged();
        selectionHolder.updateCrustAndSize(it);
    }
    
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
    
    public PizzaListView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ViewExtensions.inflateLayout(this, R$layout.view_list_pizza);
        RecyclerView rcPizza = (RecyclerView) _$_findCachedViewById(R$id.rcPizza);
        adapter = new PizzaAdapter(rcPizza);
        View cardCurrentSelection = _$_findCachedViewById(R$id.cardCurrentSelection);
        selectionHolder = new PizzaViewHolder(cardCurrentSelection);
        setCurrentSelection(null);
    }
}
