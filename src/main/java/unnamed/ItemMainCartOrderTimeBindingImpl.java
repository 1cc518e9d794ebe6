/*
 * Binds an order-time layout by giving its single mapped view, slot 0 as a TextView, to the base
 * binding; nothing is bound afterwards.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.databinding.ItemMainCartOrderTimeBinding;

public class ItemMainCartOrderTimeBindingImpl extends ItemMainCartOrderTimeBinding {
    /**
     * The map is left empty, so mapBindings requests just one slot and no child ids are searched.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public ItemMainCartOrderTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sViewsWithIds));
    }

    private ItemMainCartOrderTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in slot 0 that is not a TextView makes this cast throw ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
