/*
 * Binds the home disposition item by finding its DispositionView by id and handing it to the base
 * binding; there are no variables, so executeBindings does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.core.widgets.disposition.DispositionView;
import com.vallaro.extra.R;
import com.vallaro.extra.databinding.ItemHomeDispositionBinding;

public class ItemHomeDispositionBindingImpl extends ItemHomeDispositionBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dispositionView, 1);
    }

    public ItemHomeDispositionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A two-slot array is enough, because the only mapped view, the DispositionView, sits at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private ItemHomeDispositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DispositionView) bindings[1]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
