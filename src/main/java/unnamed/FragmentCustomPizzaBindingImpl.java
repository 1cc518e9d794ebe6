/*
 * Concrete FragmentCustomPizzaBinding that resolves seven views by id from the inflated root,
 * among them a plain divider View and an included toolbar binding, and passes them to the base
 * constructor. After tagging the root it calls invalidateAll. The toolbar binding is treated as a
 * child: it shares the lifecycle owner, its pending work is reported as this binding's, and it is
 * executed during each of this binding's passes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.vallaro.core.databinding.IncludeToolbarBinding;
import com.vallaro.menu.R;
import com.vallaro.menu.databinding.FragmentCustomPizzaBinding;
import com.vallaro.menu.widgets.HeaderOrderPizzaView;
import com.vallaro.menu.widgets.TermAndConditionView;
import com.vallaro.menu.widgets.halfhalf.AddBasketView;
import com.vallaro.menu.widgets.topping.ToppingCrustNSizeView;
import com.vallaro.menu.widgets.topping.ToppingStatusView;

public class FragmentCustomPizzaBindingImpl extends FragmentCustomPizzaBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.viewHeader, 2);
        sViewsWithIds.put(R.id.view_crust_n_size, 3);
        sViewsWithIds.put(R.id.viewTermAndCondition, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.viewToppingStatus, 6);
        sViewsWithIds.put(R.id.viewBasket, 7);
    }

    public FragmentCustomPizzaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7 for the basket view, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private FragmentCustomPizzaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast only to View, so any widget type at that id is accepted; the other casts
        // need matching types or construction throws ClassCastException.
        super(bindingComponent, root, 0, (IncludeToolbarBinding) bindings[1], (HeaderOrderPizzaView) bindings[2], (ToppingCrustNSizeView) bindings[3], (TermAndConditionView) bindings[4], (View) bindings[5], (ToppingStatusView) bindings[6], (AddBasketView) bindings[7]);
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
