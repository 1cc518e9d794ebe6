/*
 * Looks up the customise button and the name, price and quantity text views by id, then passes
 * them to the base binding in that order. It binds no data itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.databinding.ItemMainCartItemBinding;

public class ItemMainCartItemBindingImpl extends ItemMainCartItemBinding {
    /**
     * Each id maps to a slot in the mapBindings array, starting at 1. With slots 1 to 4 in use,
     * the array needs 5 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnCustomise, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvQuantity, 4);
    }

    public ItemMainCartItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private ItemMainCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with id tvQuantity fills slot 4 and becomes the last argument. The
        // argument order here must match the base constructor, and each cast throws
        // ClassCastException if the layout uses another view type for that id.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
