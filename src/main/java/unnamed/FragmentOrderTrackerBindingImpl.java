/*
 * Collects the order tracker's order number and status text views and its price container by id,
 * passes them to the parent binding, and binds no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.databinding.FragmentOrderTrackerBinding;

public class FragmentOrderTrackerBindingImpl extends FragmentOrderTrackerBinding {
    /**
     * Slots 1 to 3 match the constructor's casts by position; index 0 is not read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvOrderNumber, 1);
        sViewsWithIds.put(R.id.tvOrderStatus, 2);
        sViewsWithIds.put(R.id.llPrices, 3);
    }

    public FragmentOrderTrackerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the top slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private FragmentOrderTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3]);
        // No invalidateAll follows, since there are no variables to apply.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
