/*
 * Concrete FragmentComboBinding: six views are found by id in the inflated root and handed to the
 * base constructor, and the included toolbar binding is handled as a child. It receives the same
 * lifecycle owner, its pending work counts as this binding's, and its bindings execute within each
 * pass of this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.recyclerview.widget.RecyclerView;
import com.vallaro.core.databinding.IncludeToolbarBinding;
import com.vallaro.menu.R;
import com.vallaro.menu.databinding.FragmentComboBinding;
import com.vallaro.menu.widgets.HeaderOrderPizzaView;
import com.vallaro.menu.widgets.LoaderView;
import com.vallaro.menu.widgets.TermAndConditionView;
import com.vallaro.menu.widgets.halfhalf.AddBasketView;

public class FragmentComboBindingImpl extends FragmentComboBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.rcComboDetailItems, 3);
        sViewsWithIds.put(R.id.viewTermAndCondition, 4);
        sViewsWithIds.put(R.id.loader, 5);
        sViewsWithIds.put(R.id.viewAddToBasket, 6);
    }

    public FragmentComboBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private FragmentComboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers in sViewsWithIds: slot 1 must hold the toolbar
        // binding and slot 6 the basket view, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (IncludeToolbarBinding) bindings[1], (HeaderOrderPizzaView) bindings[2], (RecyclerView) bindings[3], (TermAndConditionView) bindings[4], (LoaderView) bindings[5], (AddBasketView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding keeps its own observers, so it needs this owner as well to follow
        // the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        return super.hasPendingBindings() || includeToolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(includeToolbar);
    }
}
