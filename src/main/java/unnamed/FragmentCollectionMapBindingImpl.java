/*
 * Creates a FragmentCollectionMapBinding by finding four views by id in the inflated root and
 * passing them up, then treats the two included bindings as children of this one. The lifecycle
 * owner, the pending-work check and every binding pass are forwarded to both children, so driving
 * this parent drives them too.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.vallaro.core.widgets.bottomsheet.BottomSheetLayout;
import com.vallaro.localisation.R;
import com.vallaro.localisation.databinding.IncludeCollectionMapBottomSheetPinBinding;
import com.vallaro.localisation.databinding.IncludeCollectionMapBottomSheetSearchBinding;
import com.vallaro.localisation.view.widgets.OutletNavigatorView;

public class FragmentCollectionMapBindingImpl extends FragmentCollectionMapBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings; slots 1 to 4 feed the casts in
     * the private constructor in this order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnOutletNavigator, 1);
        sViewsWithIds.put(R.id.viewBottomSheet, 2);
        sViewsWithIds.put(R.id.layoutSearchPin, 3);
        sViewsWithIds.put(R.id.layoutSearchAddress, 4);
    }

    public FragmentCollectionMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 5 is the highest slot, 4, plus one; slot 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private FragmentCollectionMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OutletNavigatorView) bindings[1], (BottomSheetLayout) bindings[2], (IncludeCollectionMapBottomSheetPinBinding) bindings[3], (IncludeCollectionMapBottomSheetSearchBinding) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchPin.setLifecycleOwner(lifecycleOwner);
        layoutSearchAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        return super.hasPendingBindings() || layoutSearchPin.hasPendingBindings() || layoutSearchAddress.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(layoutSearchPin);
        executeBindingsOn(layoutSearchAddress);
    }
}
