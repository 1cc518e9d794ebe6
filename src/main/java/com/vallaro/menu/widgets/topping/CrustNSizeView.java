/*
 * Shows a list of pizza sizes, each with its crusts, under a formatted title, and tracks which
 * size-and-crust pair is chosen. The RecyclerView adapter renders the rows. When a row reports a
 * pick, the callback installed by setOnItemSelectedListener builds a CrustAndSize and tells the
 * outside listener whether it repeats the current choice. Only a new choice is then stored,
 * through setLayerSelected. setLayerSelected keeps the row marks in step with the stored pick: it
 * unmarks the old size row, marks the new one with its crust uuid and refreshes the adapter.
 */
package com.vallaro.menu.widgets.topping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallaro.core.formatter.TitleFormatter;
import com.vallaro.menu.R;
import com.vallaro.menu.model.curstnsize.CrustAndSize;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.CrustNSizeAdapter;
import unnamed.FormatterHolder;
import unnamed.ICrust;
import unnamed.ICrustSize;
import com.vallaro.core.helpers.ViewUtils;

public final class CrustNSizeView extends FrameLayout {
    public CrustNSizeAdapter crustNSizeAdapter;
    /**
     * Size rows that setLayerSelected searches by uuid; null until assigned from outside, and
     * while null both searches are skipped.
     */
    public List<? extends ICrustSize> items;
    /**
     * Current pick, written through setLayerSelected; null until the first pick.
     */
    public CrustAndSize layerSelected;

    /**
     * Lookup cache for getCachedView; entries are never removed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public CrustNSizeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context, "context");
        ViewUtils.inflate(this, R.layout.view_crust_n_size);

        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.rcSizeNCrust);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcSizeNCrust");
        // The adapter is bound to the recycler view from the inflated layout, so inflate must come
        // first; otherwise getCachedView returns null and the not-null check above throws.
        crustNSizeAdapter = new CrustNSizeAdapter(recyclerView);

        TitleFormatter titleFormatter = FormatterHolder.INSTANCE.titleFormatter;
        AppCompatTextView titleView = (AppCompatTextView) getCachedView(R.id.tvCrustTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "tvCrustTitle");
        // The title label is formatted with no extra arguments.
        titleFormatter.formatLabel(titleView, new int[0]);
    }

    public final List<ICrustSize> getItems() {
        return (List<ICrustSize>) items;
    }

    public final CrustAndSize getLayerSelected() {
        return layerSelected;
    }

    public final void setLayerSelected(CrustAndSize value) {
        // Setting an equal selection again does nothing, not even an adapter refresh.
        if (Intrinsics.areEqual(layerSelected, value)) {
            return;
        }

        List<? extends ICrustSize> list = items;
        String str = null;

        // Clear the crust mark on the size that held the previous selection.
        if (list != null) {
            Iterator<? extends ICrustSize> it = list.iterator();
            ICrustSize previous = null;

            while (it.hasNext()) {
                ICrustSize candidate = it.next();
                CrustAndSize crustAndSize = layerSelected;

                // A selection with no size compares against null, so it can only match a row whose
                // uuid is itself null.
                if (Intrinsics.areEqual(candidate.getUuid(), (crustAndSize == null || crustAndSize.size == null) ? null : crustAndSize.size.getUuid())) {
                    previous = candidate;
                    break;
                }
            }

            if (previous != null) {
                // Passing null clears the crust mark on that row.
                previous.select((String) null);
            }
        }
        // The field must change between the two searches: the first matches the old value, the
        // second the new one. Example: moving from size A with crust x to size B with crust y
        // calls select(null) on row A, then select with y's uuid on row B; if A and B are the same
        // row, it ends marked with y.
        this.layerSelected = value;
        List<? extends ICrustSize> list2 = items;
        // Mark the chosen crust on the size of the new selection.
        if (list2 != null) {
            Iterator<? extends ICrustSize> iterator = list2.iterator();
            ICrustSize selected = null;
            while (iterator.hasNext()) {
                ICrustSize candidate = iterator.next();
                // Only the first row with a matching uuid is marked; duplicate uuids leave the later
                // rows untouched.
                if (Intrinsics.areEqual(candidate.getUuid(), (value == null || value.size == null) ? null : value.size.getUuid())) {
                    selected = candidate;
                    break;
                }
            }

            if (selected != null) {
                // A size picked without a crust marks its row with null, the same as clearing it.
                if (value != null && value.crust != null) {
                    str = value.crust.getUuid();
                }

                selected.select(str);
            }
        }
        // Refreshes all rows even when items is null or neither search found a match.
        crustNSizeAdapter.notifyDataSetChanged();
    }

    public final void setOnItemSelectedListener(Function2<? super CrustAndSize, ? super Boolean, Unit> onCrustNSizeSelected) {
        Intrinsics.checkNotNullParameter(onCrustNSizeSelected, "function");
        // Adapts the adapter's three-argument pick callback (size, crust, position) to the
        // two-argument listener passed in.
        final class ItemSelectedCallback extends Lambda implements Function3 {

            ItemSelectedCallback() {
                super(3);
            }

            @Override
            public Object invoke(Object size, Object crust, Object index) {
                // The position arrives boxed as a Number and is unboxed to int.
                invoke((ICrustSize) size, (ICrust) crust, ((Number) index).intValue());

                return Unit.INSTANCE;
            }

            public final void invoke(ICrustSize iCrustSize, ICrust iCrust, int i) {
                Intrinsics.checkNotNullParameter(iCrustSize, "iCrustSize");
                Intrinsics.checkNotNullParameter(iCrust, "iCrust");

                // The position is kept in the pick but plays no part in the uuid searches of
                // setLayerSelected.
                CrustAndSize crustAndSize = new CrustAndSize(iCrustSize, iCrust, i);

                // Picking the already selected size and crust again counts as a reselection.
                CrustAndSize current = getLayerSelected();
                // Reselection compares size uuids and crust uuids only; the index is ignored, so the
                // same pair picked at another position still counts as reselected.
                boolean reselected = Intrinsics.areEqual((current == null || current.size == null) ? null : current.size.getUuid(), crustAndSize.size != null ? crustAndSize.size.getUuid() : null)
                        && Intrinsics.areEqual((getLayerSelected() == null || getLayerSelected().crust == null) ? null : getLayerSelected().crust.getUuid(), crustAndSize.crust != null ? crustAndSize.crust.getUuid() : null);
                // The listener runs before the stored selection changes, so during the call
                // getLayerSelected still returns the previous pick.
                onCrustNSizeSelected.invoke(crustAndSize, Boolean.valueOf(reselected));
                // A reselection leaves the stored pick and the row marks as they are.
                if (reselected) {
                    return;
                }

                setLayerSelected(crustAndSize);
            }
        }
        // Replaces any callback set before, so only the latest listener is notified.
        crustNSizeAdapter.itemSelectedCallback = new ItemSelectedCallback();
    }

    // Finds a child view once and keeps it by id.
    public View getCachedView(int id) {
        View resultView;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        // A null cached value counts as a miss, and a failed lookup is not stored, so a missing id
        // is searched again on every call.
        if (view == null) {
            View foundView = this.findViewById(id);
            if (foundView != null) {

                map.put(Integer.valueOf(id), foundView);
                resultView = foundView;
            } else {
                resultView = null;
            }
        } else {
            resultView = view;
        }

        return resultView;
    }
}
