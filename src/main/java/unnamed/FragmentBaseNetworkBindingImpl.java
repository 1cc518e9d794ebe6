/*
 * Switches a screen between its content frame and a network error view, and keeps the included
 * toolbar binding in step with this one. setShowNetworkError stores the flag and schedules a pass;
 * executeBindings then sets both visibilities and runs the toolbar's own bindings. The lifecycle
 * owner and the pending state are passed through to the toolbar so that the two rebind together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.vallaro.core.R;
import com.vallaro.core.databinding.FragmentBaseNetworkBinding;
import com.vallaro.core.databinding.IncludeToolbarBinding;
import com.vallaro.core.widgets.NetworkErrorView;

public class FragmentBaseNetworkBindingImpl extends FragmentBaseNetworkBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // the <include> of include_toolbar carries the id "toolbar": its slot gets the included binding
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.flContent, 2);
        sViewsWithIds.put(R.id.errorView, 3);
    }

    public FragmentBaseNetworkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private FragmentBaseNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NetworkErrorView) bindings[3], (FrameLayout) bindings[2],
                (IncludeToolbarBinding) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setShowNetworkError(Boolean showNetworkError) {
        // There are no dirty flags; each pass rewrites both visibilities from the current value.
        mShowNetworkError = showNetworkError;
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // A change waiting only in the toolbar still counts as pending here.
        return super.hasPendingBindings() || toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        // A null flag unboxes to false, so until it is set the content frame shows and the error
        // view is gone.
        boolean showNetworkError = safeUnbox(mShowNetworkError);
        errorView.setVisibility(showNetworkError ? View.VISIBLE : View.GONE);
        flContent.setVisibility(showNetworkError ? View.GONE : View.VISIBLE);
        executeBindingsOn(toolbar);
    }
}
