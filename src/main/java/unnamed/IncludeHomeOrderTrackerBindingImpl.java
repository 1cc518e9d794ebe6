/*
 * Binds a layout with no variables and keeps one view as a TextView field of the base binding: the
 * view found by its clHomeOrderTracker id. executeBindings does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.core.R;
import com.vallaro.core.databinding.IncludeHomeOrderTrackerBinding;

public class IncludeHomeOrderTrackerBindingImpl extends IncludeHomeOrderTrackerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clHomeOrderTracker, 1);
    }

    public IncludeHomeOrderTrackerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private IncludeHomeOrderTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast requires the view at that id to be a TextView. No invalidateAll call follows,
        // since there are no values to apply.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
