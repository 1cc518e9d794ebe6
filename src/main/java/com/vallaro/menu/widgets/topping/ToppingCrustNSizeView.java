/*
 * Switches between a topping view and a crust-and-size picker inside one frame, making one visible
 * and the other hidden. The constructor wires the picker's pick callback and the topping view's
 * change-size and topping-click callbacks into small listener classes that call back into this
 * view. A pick flows through selectCrustNSize, which stores it in the picker, renames the pizza as
 * "size - crust", tells the outside listener and switches back to toppings. The change-size button
 * goes the other way via showTopping(false). setMenuItem fills the picker from a menu item and
 * preselects its default, and restoreSelection reselects the pair stored in a cart line.
 */
package com.vallaro.menu.widgets.topping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.vallaro.core.data.model.menu.FirstLayer;
import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.core.data.model.menu.SecondLayer;
import com.vallaro.menu.R;
import com.vallaro.menu.model.curstnsize.CrustAndSize;
import com.vallaro.menu.model.curstnsize.PizzaCrust;
import com.vallaro.menu.model.curstnsize.PizzaCrustSize;
import com.vallaro.menu.model.topping.PizzaForm;
import com.vallaro.menu.model.topping.ToppingExtra;
import com.vallaro.core.data.mapper.cart.CartDetail;
import com.vallaro.core.data.mapper.cart.CartItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CrustNSizeAdapter;
import unnamed.ICrust;
import unnamed.ICrustSize;
import unnamed.IToppingAdapter;
import com.vallaro.core.helpers.ViewUtils;

public final class ToppingCrustNSizeView extends FrameLayout {
    /**
     * Outside hooks, all optional: each is called only when non-null, and the setters below simply
     * replace them.
     */
    public Function1<? super CrustAndSize, Unit> onCrustNSizeSelectedListener;
    public Function1<? super Boolean, Unit> onCrustNSizeVisibleChangeListener;
    public Function2<? super ToppingExtra, ? super Boolean, Unit> onToppingClicked;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Change-size callback from the topping view: an open request (true) shows the picker by
     * hiding the toppings.
     */
    class ChangeSizeListener implements Function1 {
        final ToppingCrustNSizeView toppingCrustNSizeView;

        ChangeSizeListener(ToppingCrustNSizeView toppingCrustNSizeView) {
            this.toppingCrustNSizeView = toppingCrustNSizeView;
        }

        public Object invoke(Object isOpen) {
            invoke(((Boolean) isOpen).booleanValue());
            return Unit.INSTANCE;
        }

        public void invoke(boolean isOpen) {
            ToppingCrustNSizeView.forwardShowTopping(toppingCrustNSizeView, !isOpen);
        }
    }

    /**
     * Receives picks from the picker. For a new pick the picker also stores the pick after this
     * returns. selectCrustNSize has already stored that same object, so the second
     * setLayerSelected call finds an equal value and returns early.
     */
    class ItemSelectedListener implements Function2 {
        final ToppingCrustNSizeView toppingCrustNSizeView;

         ItemSelectedListener(ToppingCrustNSizeView toppingCrustNSizeView) {
            this.toppingCrustNSizeView = toppingCrustNSizeView;
        }

        public Object invoke(Object crustAndSize, Object reselected) {
            invoke((CrustAndSize) crustAndSize, ((Boolean) reselected).booleanValue());
            return Unit.INSTANCE;
        }

        public void invoke(CrustAndSize crustAndSize, boolean reselected) {
            Intrinsics.checkNotNullParameter(crustAndSize, "layerSelected");
            toppingCrustNSizeView.selectCrustNSize(crustAndSize, reselected);
        }
    }

    /**
     * Relays topping clicks to onToppingClicked, read at click time so a listener set later still
     * receives them.
     */
    class ToppingClickedListener implements Function2 {
        final ToppingCrustNSizeView toppingCrustNSizeView;

         ToppingClickedListener(ToppingCrustNSizeView toppingCrustNSizeView) {
            this.toppingCrustNSizeView = toppingCrustNSizeView;
        }

        public Object invoke(Object toppingExtra, Object isAdded) {
            invoke((ToppingExtra) toppingExtra, ((Boolean) isAdded).booleanValue());
            return Unit.INSTANCE;
        }

        public void invoke(ToppingExtra toppingExtra, boolean isAdded) {
            Intrinsics.checkNotNullParameter(toppingExtra, "toppingExtra");
            Function2 toppingClickedListener = toppingCrustNSizeView.getOnToppingClicked();
            if (toppingClickedListener != null) {
                toppingClickedListener.invoke(toppingExtra, Boolean.valueOf(isAdded));
            }
        }
    }

    // Static entry to showTopping for the listener classes.
    public static final void forwardShowTopping(ToppingCrustNSizeView toppingCrustNSizeView, boolean visible) {
        toppingCrustNSizeView.showTopping(visible);
    }

    // A reselection only switches back to the topping view, without renaming or notifying.
    public final void selectCrustNSize(CrustAndSize crustAndSize, boolean reselected) {
        // Order matters: the picker is updated first. Then, for a new pick only, the topping title
        // and the outside listener follow, and every call ends by showing toppings. The title
        // joins the two names, so size Large with crust Thin gives "Large - Thin"; a missing size
        // or crust is written as the text null.
        Intrinsics.checkNotNullParameter(crustAndSize, "crustAndSize");
        ((CrustNSizeView) getCachedView(R.id.viewCrustNSize)).setLayerSelected(crustAndSize);
        if (!reselected) {
            ToppingView toppingView = (ToppingView) getCachedView(R.id.viewTopping);
            StringBuilder stringBuilder = new StringBuilder();
            ICrustSize size = crustAndSize.size;
            stringBuilder.append(size != null ? size.getSizeName() : null);
            stringBuilder.append(" - ");
            ICrust crust = crustAndSize.crust;
            stringBuilder.append(crust != null ? crust.getName() : null);
            toppingView.setPizzaName(stringBuilder.toString());
            Function1<? super CrustAndSize, Unit> listener = this.onCrustNSizeSelectedListener;
            if (listener != null) {
                listener.invoke(crustAndSize);
            }
        }
        showTopping(true);
    }

    // Shows either the topping view or the crust and size picker.
    public final void showTopping(boolean visible) {
        ToppingView toppingView = (ToppingView) getCachedView(R.id.viewTopping);
        Intrinsics.checkNotNullExpressionValue(toppingView, "viewTopping");
        // Visibility 0 is View.VISIBLE. If the topping view already matches the request, nothing
        // changes and the visibility listener is not called.
        if (visible == (toppingView.getVisibility() == 0)) {
            return;
        }
        ToppingView shownToppingView = (ToppingView) getCachedView(R.id.viewTopping);
        Intrinsics.checkNotNullExpressionValue(shownToppingView, "viewTopping");
        ViewUtils.setVisible(shownToppingView, visible);
        CrustNSizeView crustNSizeView = (CrustNSizeView) getCachedView(R.id.viewCrustNSize);
        Intrinsics.checkNotNullExpressionValue(crustNSizeView, "viewCrustNSize");
        // The picker always takes the opposite state of the toppings.
        ViewUtils.setVisible(crustNSizeView, !visible);
        // The listener gets true when the picker is now showing.
        Function1<? super Boolean, Unit> listener = this.onCrustNSizeVisibleChangeListener;
        if (listener != null) {
            listener.invoke(Boolean.valueOf(!visible));
        }
    }

    public final Function1<CrustAndSize, Unit> getOnCrustNSizeSelectedListener() {
        return (Function1<CrustAndSize, Unit>) this.onCrustNSizeSelectedListener;
    }

    public final Function1<Boolean, Unit> getOnCrustNSizeVisibleChangeListener() {
        return (Function1<Boolean, Unit>) this.onCrustNSizeVisibleChangeListener;
    }

    public final Function2<ToppingExtra, Boolean, Unit> getOnToppingClicked() {
        return (Function2<ToppingExtra, Boolean, Unit>) this.onToppingClicked;
    }

    public ToppingCrustNSizeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context, "context");
        ViewUtils.inflate(this, R.layout.view_topping_crust_n_size);

        ((CrustNSizeView) getCachedView(R.id.viewCrustNSize)).setOnItemSelectedListener(new ItemSelectedListener(this));
        ((ToppingView) getCachedView(R.id.viewTopping)).setOnChangeSizeClickListener(new ChangeSizeListener(this));
        ((ToppingView) getCachedView(R.id.viewTopping)).setOnToppingClicked(new ToppingClickedListener(this));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Once inflated from XML, the view asks for the picker; if the toppings are already hidden
        // this does nothing.
        showTopping(false);
    }

    /**
     * Builds the rows that restoreSelection later reads, so it must run before that.
     */
    public final void setMenuItem(MenuItem menuItem) {
        ArrayList crustSizes;

        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        CrustNSizeView crustNSizeView = (CrustNSizeView) getCachedView(R.id.viewCrustNSize);

        CrustNSizeAdapter crustNSizeAdapter = crustNSizeView.crustNSizeAdapter;
        crustNSizeAdapter.menuItem = menuItem;

        Iterable firstLayers = menuItem.firstLayers;

        if (firstLayers != null) {
            // One PizzaCrustSize row per first layer, in order; a null list gives no rows. The
            // capacity hint falls back to 10 when the source is not a collection.
            crustSizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstLayers, 10));
            Iterator it = firstLayers.iterator();
            while (it.hasNext()) {
                crustSizes.add(new PizzaCrustSize((FirstLayer) it.next()));
            }
        } else {
            crustSizes = new ArrayList();
        }

        Intrinsics.checkNotNullParameter(crustSizes, "items");
        // The same list object goes to the view and the adapter, so both see one set of rows.
        crustNSizeView.items = crustSizes;
        CrustNSizeAdapter adapter = crustNSizeView.crustNSizeAdapter;
        adapter.items = crustSizes;
        // Replaces all rows and forgets the old selection, so setLayerSelected marks the new rows.
        crustNSizeView.layerSelected = null;
        adapter.notifyDataSetChanged();


        // A default pair is made only when the default layer exists and has a second layer;
        // otherwise nothing is selected, and whichever child is showing stays as it was.
        FirstLayer firstLayer = menuItem.getDefaultLayer();

        SecondLayer secondLayer = null;
        CrustAndSize crustAndSize = null;
        // Preselect the default size when it comes with a crust.
        if (firstLayer != null) {
            FirstLayer defaultFirstLayer = menuItem.getDefaultLayer();

            if (defaultFirstLayer != null && defaultFirstLayer.getSecondLayer() != null) {
                FirstLayer sizeLayer = menuItem.getDefaultLayer();
                Intrinsics.checkNotNull(sizeLayer);
                // These are new row objects, not the ones in the list; setLayerSelected still
                // marks the right row because it matches by size uuid.
                PizzaCrustSize pizzaCrustSize = new PizzaCrustSize(sizeLayer);

                FirstLayer crustLayer = menuItem.getDefaultLayer();
                Intrinsics.checkNotNull(crustLayer);
                // getDefaultLayer is called several times and is expected to return the same layer
                // each time; the not-null checks throw if it returns null here.
                FirstLayer secondLayerOwner = menuItem.getDefaultLayer();
                if (secondLayerOwner != null) {
                    secondLayer = secondLayerOwner.getSecondLayer();
                }
                Intrinsics.checkNotNull(secondLayer);
                PizzaCrust pizzaCrust = new PizzaCrust(crustLayer, secondLayer);

                crustAndSize = new CrustAndSize(pizzaCrustSize, pizzaCrust, 0, 4);
            }
        }

        if (crustAndSize != null) {
            // Sent as a new pick, so the title is set, the selected listener fires and toppings
            // are shown.
            selectCrustNSize(crustAndSize, false);
        }
    }

    /** Shows the form's toppings for editing. */
    public final void updateTopping(PizzaForm form) {
        ((ToppingView) getCachedView(R.id.viewTopping)).setForm(form, false);
    }

    /** Picks the size and crust the cart line of this item was ordered in (none: the default stays). */
    public final void restoreSelection(MenuItem menuItem, CartItem cartItem) {
        // Only the first cart detail whose product uuid equals the menu item's uuid is used, and
        // the method returns after it even when no row matches. Example: a detail whose first uuid
        // is size M and whose second uuid is crust T selects (M, T) at position 0. If several
        // sizes or crusts match, each is selected in turn and the last one stays.
        if (cartItem == null || cartItem.products == null) {
            return;
        }
        for (CartDetail detail : cartItem.products) {
            if (!Intrinsics.areEqual(menuItem.uuid, detail.productUuid)) {
                continue;
            }
            // Rows come from setMenuItem; before that getItems returns null.
            List<ICrustSize> sizes = ((CrustNSizeView) getCachedView(R.id.viewCrustNSize)).getItems();
            for (ICrustSize size : sizes) {
                if (!Intrinsics.areEqual(size.getUuid(), detail.firstUuid)) {
                    continue;
                }
                for (ICrust crust : size.getCrusts()) {
                    if (Intrinsics.areEqual(crust.getUuid(), detail.secondUuid)) {
                        selectCrustNSize(new CrustAndSize(size, crust, 0), false);
                    }
                }
            }
            return;
        }
    }

    public final void setOnCrustNSizeSelectedListener(Function1<? super CrustAndSize, Unit> listener) {
        this.onCrustNSizeSelectedListener = listener;
    }

    public final void setOnCrustNSizeVisibleChangeListener(Function1<? super Boolean, Unit> listener) {
        this.onCrustNSizeVisibleChangeListener = listener;
    }

    public final void setOnToppingClicked(Function2<? super ToppingExtra, ? super Boolean, Unit> listener) {
        this.onToppingClicked = listener;
    }

    public final void setToppingAdapter(Function1<? super RecyclerView, ? extends IToppingAdapter> function) {
        // The factory is passed on to the topping view unchanged.
        Intrinsics.checkNotNullParameter(function, "function");
        ((ToppingView) getCachedView(R.id.viewTopping)).setAdapter(function);
    }

    // Finds a child view once and keeps it by id.
    public View getCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        // Misses are not cached, so an absent id costs a findViewById on every call; found views
        // are kept for the life of this view.
        if (view == null) {
            View foundView = findViewById(id);
            if (foundView == null) {
                return null;
            }
            map.put(Integer.valueOf(id), foundView);
            return foundView;
        }
        return view;
    }
}
