/*
 * Finds the coupon button and the input field by id in the inflated tree and hands them to the
 * base binding. It binds no values itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.databinding.ItemMainCartAddCouponBinding;

public class ItemMainCartAddCouponBindingImpl extends ItemMainCartAddCouponBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots here start at 1, so
     * mapBindings is asked for 3 entries to cover indexes 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnApplyCoupon, 1);
        sViewsWithIds.put(R.id.etCoupon, 2);
    }

    public ItemMainCartAddCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ItemMainCartAddCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with id etCoupon lands in slot 2 and is passed as the second view. A
        // view of another type under that id makes the cast throw ClassCastException.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1], (android.widget.EditText) bindings[2]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
