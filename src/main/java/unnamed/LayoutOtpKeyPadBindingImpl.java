/*
 * Hands the eleven key views of the one-time-code keypad to LayoutOtpKeyPadBinding. The id table
 * places each key in a slot of the found-views array, and the private constructor casts the slots
 * in order into the superclass's parameters. The layout has no variables, so after construction
 * nothing is ever written to the keys.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.vallaro.auth.R;
import com.vallaro.auth.databinding.LayoutOtpKeyPadBinding;

public class LayoutOtpKeyPadBindingImpl extends LayoutOtpKeyPadBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The digit keys 0 to 9 take slots 1 to 10 and the delete key takes slot 11. Reordering
        // these without the casts below would hand the superclass the wrong keys.
        sViewsWithIds.put(R.id.tvKey0, 1);
        sViewsWithIds.put(R.id.tvKey1, 2);
        sViewsWithIds.put(R.id.tvKey2, 3);
        sViewsWithIds.put(R.id.tvKey3, 4);
        sViewsWithIds.put(R.id.tvKey4, 5);
        sViewsWithIds.put(R.id.tvKey5, 6);
        sViewsWithIds.put(R.id.tvKey6, 7);
        sViewsWithIds.put(R.id.tvKey7, 8);
        sViewsWithIds.put(R.id.tvKey8, 9);
        sViewsWithIds.put(R.id.tvKey9, 10);
        sViewsWithIds.put(R.id.tvKeyDelete, 11);
    }

    public LayoutOtpKeyPadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }

    private LayoutOtpKeyPadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass's parameter order, tvKey0 first and tvKeyDelete
        // last. A view in the layout that is not a TextView makes its cast throw.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
