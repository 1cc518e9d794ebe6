/*
 * Binds the crust-and-size screen. Its toolbar and half-half header are included layouts with
 * bindings of their own, while the crust view is a plain view. The lifecycle owner,
 * pending-binding checks and binding passes are all passed on to the two included bindings, so
 * they stay in step with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.vallaro.core.databinding.IncludeToolbarBinding;
import com.vallaro.menu.R;
import com.vallaro.menu.databinding.FragmentSelectCrustSizeBinding;
import com.vallaro.menu.databinding.IncludeHalfHalfImageHeaderBinding;
import com.vallaro.menu.widgets.topping.CrustNSizeView;

public class FragmentSelectCrustSizeBindingImpl extends FragmentSelectCrustSizeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.halfHalfPicker, 2);
        sViewsWithIds.put(R.id.viewCrustNSize, 3);
    }

    public FragmentSelectCrustSizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is one more than the highest slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private FragmentSelectCrustSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IncludeToolbarBinding) bindings[1],
                (IncludeHalfHalfImageHeaderBinding) bindings[2], (CrustNSizeView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData bound inside the included layouts is observed with the same
        // lifecycle as this screen.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        halfHalfPicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true when only an included binding has work left, for example when just the toolbar
        // is dirty.
        return super.hasPendingBindings() || includeToolbar.hasPendingBindings() || halfHalfPicker.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(includeToolbar);
        executeBindingsOn(halfHalfPicker);
    }
}
