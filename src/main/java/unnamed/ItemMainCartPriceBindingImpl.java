/*
 * Finds the label and value text views by id and passes them to the base binding, label first. It
 * never writes text to them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.databinding.ItemMainCartPriceBinding;

public class ItemMainCartPriceBindingImpl extends ItemMainCartPriceBinding {
    /**
     * tvLabel goes to slot 1 and tvValue to slot 2. The array therefore needs 3 entries, indexes 0
     * to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.tvValue, 2);
    }

    public ItemMainCartPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ItemMainCartPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Swapping these two arguments would hand the label view to the value parameter. Either
        // cast fails with ClassCastException if the layout uses a non-TextView for that id.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
