/*
 * Shows a name and an address in two text views of a search-result row. The id table gives the
 * constructor both views. The setters keep their strings and ask for a rebind, and executeBindings
 * writes both strings at once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.vallaro.localisation.R;
import com.vallaro.localisation.databinding.ItemSearchAddressBinding;

public class ItemSearchAddressBindingImpl extends ItemSearchAddressBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two ids map to slots 1 and 2, and the private constructor casts exactly these slots.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvAddress, 2);
    }

    public ItemSearchAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the highest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ItemSearchAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        // Queues the first pass, so the rows show empty text until the name and address are set.
        invalidateAll();
    }

    @Override
    public void setName(String name) {
        mName = name;
        requestRebind();
    }

    @Override
    public void setAddress(String address) {
        mAddress = address;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Sets both texts each pass, even when only one setter ran.
        tvName.setText(mName);
        tvAddress.setText(mAddress);
    }
}
