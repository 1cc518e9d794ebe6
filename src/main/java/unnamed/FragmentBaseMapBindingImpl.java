/*
 * Fills FragmentBaseMapBinding's five view fields from one walk of the inflated layout. The layout
 * has no variables, so after construction the binding only holds view references.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.gms.maps.MapView;
import com.vallaro.localisation.R;
import com.vallaro.localisation.databinding.FragmentBaseMapBinding;

public class FragmentBaseMapBindingImpl extends FragmentBaseMapBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indexes read in the private constructor; the array has
        // 6 slots because slot 0 holds the root.
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.ivCenterPin, 2);
        sViewsWithIds.put(R.id.ivLoadingPing, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.childContainer, 5);
    }

    public FragmentBaseMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private FragmentBaseMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the view under that id being of this type; any other type makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 0, (MapView) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
