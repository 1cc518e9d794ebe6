/*
 * Binds the home menu preview item, which has no variables, by finding the categories loading
 * text, the categories LinearLayout and the view menu button by id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.extra.R;
import com.vallaro.extra.databinding.ItemHomeViewMenuBinding;

public class ItemHomeViewMenuBindingImpl extends ItemHomeViewMenuBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvCategoriesLoading, 1);
        sViewsWithIds.put(R.id.llCategories, 2);
        sViewsWithIds.put(R.id.btnViewMenu, 3);
    }

    public ItemHomeViewMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views whose ids are in sViewsWithIds land at indexes 1 to 3 of the four-slot array,
        // matching the TextView, LinearLayout and TextView casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ItemHomeViewMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
