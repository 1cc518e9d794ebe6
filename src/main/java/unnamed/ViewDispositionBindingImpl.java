/*
 * Binds the disposition picker: five views found once by id, and three click listeners held as
 * variables. Each setter stores its listener and asks for a rebind, and executeBindings then sets
 * all three listeners on their cards, so delivery, collection and the selected card carry the
 * latest values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.vallaro.core.R;
import com.vallaro.core.databinding.ViewDispositionBinding;

public class ViewDispositionBindingImpl extends ViewDispositionBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cvCollection, 1);
        sViewsWithIds.put(R.id.cvDelivery, 2);
        sViewsWithIds.put(R.id.cvSelected, 3);
        sViewsWithIds.put(R.id.ivCollection, 4);
        sViewsWithIds.put(R.id.ivDelivery, 5);
    }

    public ViewDispositionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private ViewDispositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (CardView) bindings[2], (CardView) bindings[3],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5]);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void setOnDeliveryClick(View.OnClickListener onDeliveryClick) {
        mOnDeliveryClick = onDeliveryClick;
        // requestRebind schedules the pass for a later frame instead of running it now;
        // executePendingBindings forces it at once.
        requestRebind();
    }

    @Override
    public void setOnCollectionClick(View.OnClickListener onCollectionClick) {
        mOnCollectionClick = onCollectionClick;
        requestRebind();
    }

    @Override
    public void setOnChangeClick(View.OnClickListener onChangeClick) {
        mOnChangeClick = onChangeClick;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // All three are set again on every pass, with no per-variable dirty check; a null listener
        // removes the card's click listener.
        cvDelivery.setOnClickListener(mOnDeliveryClick);
        cvCollection.setOnClickListener(mOnCollectionClick);
        cvSelected.setOnClickListener(mOnChangeClick);
    }
}
