/*
 * Collects the four option text views of the account screen by id and passes them, in slot order,
 * to the parent binding. There are no variables, so executeBindings is empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.auth.R;
import com.vallaro.auth.databinding.FragmentMyAccountBinding;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {
    /**
     * Slots 1 to 4 must match the cast order in the private constructor, which follows the
     * parent's parameter order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvChangeLanguage, 1);
        sViewsWithIds.put(R.id.tvPreferredPayment, 2);
        sViewsWithIds.put(R.id.tvSavedAddress, 3);
        sViewsWithIds.put(R.id.tvUpdateProfile, 4);
    }

    public FragmentMyAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is one more than the top slot, 4; index 0 is allocated but not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private FragmentMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
