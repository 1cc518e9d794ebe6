/*
 * Binds a network error layout. A retry button and two text views are found by id in one pass over
 * the root and handed to the base class as fields. There are no variables, so nothing is written
 * to them here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.core.R;
import com.vallaro.core.databinding.ViewNetworkErrorBinding;

public class ViewNetworkErrorBindingImpl extends ViewNetworkErrorBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnRetry, 1);
        sViewsWithIds.put(R.id.tvNetworkErrorMessage, 2);
        sViewsWithIds.put(R.id.tvNetworkErrorTitle, 3);
    }

    public ViewNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is not in the table, and slots 1 to 3 come from it, one per view, in
        // the order the base class constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ViewNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
