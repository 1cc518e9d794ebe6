/*
 * Binds a merge layout holding two text views and a RecyclerView, found by id across all roots
 * into a four-slot array. No variables are bound, so callers drive those views themselves.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.vallaro.menu.R;
import com.vallaro.menu.databinding.ViewToppingBinding;

public class ViewToppingBindingImpl extends ViewToppingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvPizzaName, 1);
        sViewsWithIds.put(R.id.btnChangeSize, 2);
        sViewsWithIds.put(R.id.rcTopping, 3);
    }

    public ViewToppingBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sViewsWithIds));
    }

    private ViewToppingBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The cast order matches the table, slots 1 to 3. A mismatch with the inflated widgets
        // throws ClassCastException.
        super(bindingComponent, roots[0], 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (RecyclerView) bindings[3]);
        setRootTag(roots);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
