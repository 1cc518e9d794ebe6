/*
 * Concrete FragmentForgotPasswordBinding: finds the submit button, an e-mail field of type
 * CheckErrorEditText and an AuthToolbar by id, passes them to the base, tags the root and calls
 * invalidateAll. executeBindings is empty, so a binding pass leaves the views untouched.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import com.vallaro.auth.R;
import com.vallaro.auth.databinding.FragmentForgotPasswordBinding;
import com.vallaro.core.widgets.AuthToolbar;
import com.vallaro.core.widgets.CheckErrorEditText;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.edtEmail, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is not read here, then submit, e-mail and toolbar sit at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (CheckErrorEditText) bindings[2], (AuthToolbar) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
