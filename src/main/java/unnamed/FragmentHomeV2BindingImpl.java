/*
 * Concrete FragmentHomeV2Binding: four ids are mapped to slots in the inflated root, each slot is
 * cast to its field type, and the base constructor stores them. executeBindings is empty and does
 * not run the two included bindings, and no lifecycle owner is passed on to them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vallaro.core.databinding.IncludeHomeOrderTrackerBinding;
import com.vallaro.extra.R;
import com.vallaro.extra.databinding.IncludeToolbarHomeBinding;

public class FragmentHomeV2BindingImpl extends FragmentHomeV2Binding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clHomeToolbar, 1);
        sViewsWithIds.put(R.id.clHomeOrderTracker, 2);
        sViewsWithIds.put(R.id.orderTrackerEntryPoint, 3);
        sViewsWithIds.put(R.id.rvHome, 4);
    }

    public FragmentHomeV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 leaves room for slots 1 to 4 above; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private FragmentHomeV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IncludeToolbarHomeBinding) bindings[1],
                (IncludeHomeOrderTrackerBinding) bindings[2], (ItemHomeButtonBindingImpl) bindings[3],
                (RecyclerView) bindings[4]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
