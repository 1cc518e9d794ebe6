/*
 * Collects three views of the cart screen by id and hands them to the parent binding. The layout
 * declares no variables, so executeBindings has nothing to apply.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.databinding.FragmentMainCartBinding;

public class FragmentMainCartBindingImpl extends FragmentMainCartBinding {
    /**
     * Id-to-slot table for mapBindings; slots 1 to 3 are the ones passed to the parent, and slot 0
     * is not read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flBtnProcessCheckout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    }

    public FragmentMainCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private FragmentMainCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[3]);
        // No invalidateAll follows, because with no variables a first pass would have nothing to
        // set.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
