/*
 * Binds the registration screen. The toolbar slot is used as an included binding and the content
 * container as a plain view. The toolbar receives this binding's lifecycle owner, pending-binding
 * state and binding passes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.vallaro.auth.R;
import com.vallaro.auth.databinding.FragmentRegisterBinding;
import com.vallaro.core.databinding.IncludeToolbarBinding;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // the <include> of include_toolbar carries the id "toolbar": its slot gets the included binding
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llRegisterContent, 2);
    }

    public FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the content container first, so slot 2 is cast before slot 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (IncludeToolbarBinding) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar observing with the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when only the toolbar has work, so a pending-bindings check on this binding
        // covers it too.
        return super.hasPendingBindings() || toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        // This layout has no variables of its own; the pass only runs the toolbar's.
        executeBindingsOn(toolbar);
    }
}
