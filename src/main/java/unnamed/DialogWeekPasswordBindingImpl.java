/*
 * Puts the two buttons of a layout without variables into DialogWeekPasswordBinding's fields:
 * mapBindings walks the inflated tree once, and the private constructor hands the views it found
 * to the superclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import com.vallaro.auth.R;
import com.vallaro.auth.databinding.DialogWeekPasswordBinding;

public class DialogWeekPasswordBindingImpl extends DialogWeekPasswordBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id names the slot its view lands in within the bindings array.
        sViewsWithIds.put(R.id.btnForgetPassword, 1);
        sViewsWithIds.put(R.id.btnProceed, 2);
    }

    public DialogWeekPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: slot 0 for the root, and slots 1 and 2 for the two buttons listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private DialogWeekPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the views under those ids being Buttons; a view of any other type
        // makes construction throw.
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
