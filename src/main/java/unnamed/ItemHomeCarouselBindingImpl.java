/*
 * Binds the home deals carousel, which has no variables: construction finds the loading text, the
 * deals LinearLayout and the view deals button, then tags the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.extra.R;
import com.vallaro.extra.databinding.ItemHomeCarouselBinding;

public class ItemHomeCarouselBindingImpl extends ItemHomeCarouselBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvDealsLoading, 1);
        sViewsWithIds.put(R.id.llDeals, 2);
        sViewsWithIds.put(R.id.btnViewDeals, 3);
    }

    public ItemHomeCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a four-slot array in which each view whose id is in sViewsWithIds
        // sits at its mapped index, 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ItemHomeCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
