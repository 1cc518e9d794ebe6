/*
 * Shows a nearby outlet's name, address and opening status: setOutlet stores the outlet and
 * requests a rebind, and executeBindings later copies its three strings into the text views found
 * by id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.vallaro.localisation.R;
import com.vallaro.localisation.databinding.ItemCollectionMapNearByOutletBinding;
import com.vallaro.localisation.model.ItemOutlet;

public class ItemCollectionMapNearByOutletBindingImpl extends ItemCollectionMapNearByOutletBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvOutletName, 1);
        sViewsWithIds.put(R.id.tvOutletAddress, 2);
        sViewsWithIds.put(R.id.tvOpeningStatus, 3);
    }

    public ItemCollectionMapNearByOutletBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ItemCollectionMapNearByOutletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
        // Marks all bindings dirty, so the first pending pass runs executeBindings even if
        // setOutlet is never called.
        invalidateAll();
    }

    @Override
    public void setOutlet(ItemOutlet outlet) {
        mOutlet = outlet;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Each line checks for null on its own, so a null outlet clears all three texts, since
        // setText(null) shows an empty string.
        tvOutletName.setText(mOutlet == null ? null : mOutlet.getName());
        tvOutletAddress.setText(mOutlet == null ? null : mOutlet.getAddress());
        tvOpeningStatus.setText(mOutlet == null ? null : mOutlet.getOpeningStatusText());
    }
}
