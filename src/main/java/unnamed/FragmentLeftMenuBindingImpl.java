/*
 * Concrete FragmentLeftMenuBinding that looks up a single RecyclerView by id and gives it to the
 * base constructor; there are no variables, so binding passes are empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vallaro.extra.R;
import com.vallaro.extra.databinding.FragmentLeftMenuBinding;

public class FragmentLeftMenuBindingImpl extends FragmentLeftMenuBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvLeftMenu, 1);
    }

    public FragmentLeftMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 1 holds the list found through sViewsWithIds, and index 0 is not read
        // by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private FragmentLeftMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
