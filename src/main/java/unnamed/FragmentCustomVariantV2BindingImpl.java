/*
 * Creates a FragmentCustomVariantV2Binding by mapping six ids in the inflated root to slots and
 * casting each slot to its field type before the base constructor stores it. The included toolbar
 * binding then moves with this one: same lifecycle owner, its pending state folded into
 * hasPendingBindings, and its bindings run from executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.vallaro.core.databinding.IncludeToolbarBinding;
import com.vallaro.menu.R;
import com.vallaro.menu.widgets.HeaderOrderPizzaView;
import com.vallaro.menu.widgets.TermAndConditionView;
import com.vallaro.menu.widgets.halfhalf.AddBasketView;

public class FragmentCustomVariantV2BindingImpl extends FragmentCustomVariantV2Binding {
    /**
     * Id-to-slot table shared by every instance; the slot numbers fix which array entry each
     * constructor argument reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.viewHeaderOrderPizza, 2);
        sViewsWithIds.put(R.id.groupChooseSize, 3);
        sViewsWithIds.put(R.id.rcSize, 4);
        sViewsWithIds.put(R.id.viewTermAndCondition, 5);
        sViewsWithIds.put(R.id.viewAddBasket, 6);
    }

    public FragmentCustomVariantV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers slots 0 to 6; only 1 to 6 are read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private FragmentCustomVariantV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IncludeToolbarBinding) bindings[1], (HeaderOrderPizzaView) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (TermAndConditionView) bindings[5], (AddBasketView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
