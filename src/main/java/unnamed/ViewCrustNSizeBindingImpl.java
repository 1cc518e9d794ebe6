/*
 * Looks up tvCrustTitle and rcSizeNCrust once by id and passes them, cast to their view types, to
 * the base class; there are no variables, so executeBindings does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.vallaro.menu.R;
import com.vallaro.menu.databinding.ViewCrustNSizeBinding;

public class ViewCrustNSizeBindingImpl extends ViewCrustNSizeBinding {
    /**
     * Each id maps to its index in the array mapBindings returns; indexes 1 and 2 are used, so the
     * array is sized 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvCrustTitle, 1);
        sViewsWithIds.put(R.id.rcSizeNCrust, 2);
    }

    public ViewCrustNSizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ViewCrustNSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast makes construction throw ClassCastException.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (RecyclerView) bindings[2]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
