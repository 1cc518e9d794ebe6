/*
 * Binds a layout with two views held by id, a text view and a check box, found by walking the
 * single root. No variables are bound, so the holder only gives callers direct fields for those
 * two views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.databinding.ViewHutRewardBinding;

public class ViewHutRewardBindingImpl extends ViewHutRewardBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvHutRewardBalance, 1);
        sViewsWithIds.put(R.id.cbToUseYourHutReward, 2);
    }

    public ViewHutRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is not in the table, and 1 and 2 hold the two views named in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ViewHutRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (CheckBox) bindings[2]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
