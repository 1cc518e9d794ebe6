/*
 * Binds the home reward item by finding its reward banner text view by id for the base binding;
 * with no variables, rebinding never touches it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.extra.R;
import com.vallaro.extra.databinding.ItemHomeHutRewardBinding;

public class ItemHomeHutRewardBindingImpl extends ItemHomeHutRewardBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvHutRewardBanner, 1);
    }

    public ItemHomeHutRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array is sized 2 so that index 1, where sViewsWithIds puts the banner text view,
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private ItemHomeHutRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
