/*
 * Binds a warning layout by passing its single mapped view, slot 0 cast to TextView, to the base
 * binding; no values are ever set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.databinding.ItemMainCartMinimumPriceWarningBinding;

public class ItemMainCartMinimumPriceWarningBindingImpl extends ItemMainCartMinimumPriceWarningBinding {
    /**
     * The map is empty because no child views are referenced by id, so one slot is enough.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public ItemMainCartMinimumPriceWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sViewsWithIds));
    }

    private ItemMainCartMinimumPriceWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the only slot requested. If it does not hold a TextView, this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
