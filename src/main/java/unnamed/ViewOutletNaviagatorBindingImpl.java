/*
 * Binds a layout with one image view held by id, found in a two-slot pass over the root. There are
 * no variables, so the binding only keeps that view for callers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.vallaro.localisation.R;
import com.vallaro.localisation.databinding.ViewOutletNaviagatorBinding;

public class ViewOutletNaviagatorBindingImpl extends ViewOutletNaviagatorBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivArrow, 1);
    }

    public ViewOutletNaviagatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private ViewOutletNaviagatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        setRootTag(root);
        // Marks the binding dirty so one binding pass is scheduled, although executeBindings
        // writes nothing.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
