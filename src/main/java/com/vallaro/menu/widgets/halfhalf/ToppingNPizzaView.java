package com.vallaro.menu.widgets.halfhalf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.menu.R$id;
import com.vallaro.menu.R$layout;
import com.vallaro.menu.model.curstnsize.CrustAndSize;
import com.vallaro.menu.model.topping.PizzaForm;
import com.vallaro.menu.model.topping.ToppingExtra;
import com.vallaro.menu.widgets.VisibleFrameLayout;
import com.vallaro.menu.widgets.topping.ToppingView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ChangeSizeClickListener;
import unnamed.PizzaItemClickListener;
import unnamed.TextResolver;
import unnamed.ViewExtensions;

@Metadata(d1 = {"\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010 \n\0\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\n\u0010$\u001a\u0004\u0018\u00010%H\u0002J\b\u0010&\u001a\u00020\u0010H\u0002J\u000e\u0010'\u001a\u00020\u00102\u0006\u0010(\u001a\u00020)J\u001a\u0010*\u001a\u00020\u00102\u0012\u0010+\u001a\u000e\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\u00100\u000eJ\u0010\u0010,\u001a\u00020\u00102\b\u0010(\u001a\u0004\u0018\u00010\nJ\u0010\u0010-\u001a\u00020\u00102\b\u0010(\u001a\u0004\u0018\u00010\nJ\u000e\u0010.\u001a\u00020\u00102\u0006\u0010/\u001a\u00020\fJ\u001a\u00100\u001a\u00020\u00102\u0006\u00101\u001a\u00020\f2\b\b\u0002\u0010\u0019\u001a\u00020\fH\u0002J\u0010\u00102\u001a\u00020\u00102\u0006\u00103\u001a\u00020\nH\u0002J\u0016\u00104\u001a\u00020\u00102\u000e\u0010(\u001a\n\u0012\u0004\u0012\u00020\u000f\u0018\u000105R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\r\u001a\u0010\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\u0010\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0RL\u0010\u0014\u001a4\u0012\u0013\u0012\u00110\f\u00a2\u0006\f\b\u0016\u0012\b\b\u0017\u0012\u0004\b\b(\u0018\u0012\u0013\u0012\u00110\f\u00a2\u0006\f\b\u0016\u0012\b\b\u0017\u0012\u0004\b\b(\u0019\u0012\u0004\u0012\u00020\u0010\u0018\u00010\u0015X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dRL\u0010\u001e\u001a4\u0012\u0013\u0012\u00110\u001f\u00a2\u0006\f\b\u0016\u0012\b\b\u0017\u0012\u0004\b\b( \u0012\u0013\u0012\u00110\f\u00a2\u0006\f\b\u0016\u0012\b\b\u0017\u0012\u0004\b\b(!\u0012\u0004\u0012\u00020\u0010\u0018\u00010\u0015X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\u001b\"\u0004\b#\u0010\u001d\u00a8\u00066"}, d2 = {"Lcom/vallaro/menu/widgets/halfhalf/ToppingNPizzaView;", "Landroid/widget/FrameLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "mLeft", "Lcom/vallaro/menu/model/topping/PizzaForm;", "mLeftChanging", "", "mOnPizzaClickListener", "Lkotlin/Function1;", "Lcom/vallaro/core/data/model/menu/MenuItem;", "", "mRight", "mRightChanging", "mShowLeft", "onPizzaVisibleListener", "Lkotlin/Function2;", "Lkotlin/ParameterName;", "name", "isShow", "changeSize", "getOnPizzaVisibleListener", "()Lkotlin/jvm/functions/Function2;", "setOnPizzaVisibleListener", "(Lkotlin/jvm/functions/Function2;)V", "onToppingClicked", "Lcom/vallaro/menu/model/topping/ToppingExtra;", "item", "isAdded", "getOnToppingClicked", "setOnToppingClicked", "findScrollView", "Landroidx/core/widget/NestedScrollView;", "notifyChanged", "setCrustAndSize", "it", "Lcom/vallaro/menu/model/curstnsize/CrustAndSize;", "setOnPizzaClickListener", "function", "setPizzaLeft", "setPizzaRight", "show", "isLeft", "showPizza", "b", "showTopping", "form", "submitPizza", "", "ph-menu_release"}, mv = {1, 7, 1}, xi = 48)
public final class ToppingNPizzaView extends FrameLayout {
    public boolean mShowLeft = true;
    public PizzaForm mLeft;
    public PizzaForm mRight;
    public boolean mLeftChanging;
    public boolean mRightChanging;
    public Function1<? super MenuItem, Unit> mOnPizzaClickListener;
    public Function2<? super ToppingExtra, ? super Boolean, Unit> onToppingClicked;
    public Function2<? super Boolean, ? super Boolean, Unit> onPizzaVisibleListener;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    
    public static final void access$showPizza(ToppingNPizzaView view, boolean isShow, boolean changeSize) {
        view.showPizza(isShow, changeSize);
    }
    
    public final void showPizza(boolean isShow, boolean changeSize) {
        PizzaListView viewPizzas = (PizzaListView) _$_findCachedViewById(R$id.viewPizzas);
        ViewExtensions.setVisible(isShow, viewPizzas);
        MenuItem item = null;
        if (isShow) {
            if (mShowLeft) {
                mLeftChanging = true;
            } else {
                mRightChanging = true;
            }
            PizzaListView pizzaList = (PizzaListView) _$_findCachedViewById(R$id.viewPizzas);
            PizzaForm form;
            if (mShowLeft) {
                form = this.mLeft;
                if (form != null) {
                    item = form.getItem();
                }
            } else {
                form = mRight;
                if (form != null) {
                    item = form.getItem();
                }
            }
            pizzaList.setCurrentSelection(item);
        } else {
            ((PizzaListView) _$_findCachedViewById(R$id.viewPizzas)).setCurrentSelection(null);
        }
        Function2<? super Boolean, ? super Boolean, Unit> listener = this.onPizzaVisibleListener;
        if (listener != null) {
            listener.invoke(isShow, changeSize);
        }
    }
    
    public final void showTopping(PizzaForm form) {
        ((ToppingView) _$_findCachedViewById(R$id.viewTopping)).setPizzaName(TextResolver.INSTANCE.resolve(form.getItem().name, null, 1));
        ((ToppingView) _$_findCachedViewById(R$id.viewTopping)).setForm(form, true);
        showPizza(false, false);
    }
    
    public final Function2<Boolean, Boolean, Unit> getOnPizzaVisibleListener() {
        return (Function2<Boolean, Boolean, Unit>) onPizzaVisibleListener;
    }
    
    public final void setOnPizzaVisibleListener(Function2<? super Boolean, ? super Boolean, Unit> listener) {
        this.onPizzaVisibleListener = listener;
    }
    
    public final Function2<ToppingExtra, Boolean, Unit> getOnToppingClicked() {
        return (Function2<ToppingExtra, Boolean, Unit>) onToppingClicked;
    }
    
    public final void setOnToppingClicked(Function2<? super ToppingExtra, ? super Boolean, Unit> listener) {
        this.onToppingClicked = listener;
        ((ToppingView) _$_findCachedViewById(R$id.viewTopping)).setOnToppingClicked(listener);
    }
    
    public final void notifyChanged() {
        if (mShowLeft) {
            PizzaForm left = this.mLeft;
            if (left != null && !mLeftChanging) {
                showTopping(left);
                return;
            }
        }
        if (!mShowLeft) {
            PizzaForm right = this.mRight;
            if (right != null && !mRightChanging) {
                showTopping(right);
                return;
            }
        }
        showPizza(true, false);
        // Scroll the nearest enclosing NestedScrollView back to the top.
        ViewParent parent = getParent();
        NestedScrollView scrollView = null;
        if (parent != null) {
            do {
                if (parent instanceof NestedScrollView) {
                    scrollView = (NestedScrollView) parent;
                    break;
                }
                parent = parent.getParent();
            } while (parent != null);
        }
        if (scrollView != null) {
            scrollView.z(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY(), 250, false);
        }
    }
    
    public final void setOnPizzaClickListener(Function1<? super MenuItem, Unit> function) {
        mOnPizzaClickListener = function;
    }
    
    public final void setPizzaLeft(PizzaForm it) {
        this.mLeft = it;
        mLeftChanging = false;
        notifyChanged();
    }
    
    public final void setPizzaRight(PizzaForm it) {
        this.mRight = it;
        mRightChanging = false;
        notifyChanged();
    }
    
    public final void setCrustAndSize(CrustAndSize it) {
        ((PizzaListView) _$_findCachedViewById(R$id.viewPizzas)).setCrustAndSize(it);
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
    
    public ToppingNPizzaView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ViewExtensions.inflateLayout(this, R$layout.view_topping_n_pizza);
        VisibleFrameLayout viewPizzas = (PizzaListView) _$_findCachedViewById(R$id.viewPizzas);
        View[] views = new View[1];
        ToppingView viewTopping = (ToppingView) _$_findCachedViewById(R$id.viewTopping);
        views[0] = viewTopping;
        viewPizzas.setupNegativeShowWith(views);
        ((PizzaListView) _$_findCachedViewById(R$id.viewPizzas)).setVisibility(View.VISIBLE);
        ((ToppingView) _$_findCachedViewById(R$id.viewTopping)).setOnChangeSizeClickListener(new ChangeSizeClickListener(this));
        ((ToppingView) _$_findCachedViewById(R$id.viewTopping)).setOnToppingClicked(onToppingClicked);
        ((PizzaListView) _$_findCachedViewById(R$id.viewPizzas)).setOnItemClickListener(new PizzaItemClickListener(this));
    }
}
