/*
 * Collects the profile form's four text fields and its save button by id and passes them to the
 * parent binding. No variables are bound, so reading or writing the fields is left to the code
 * holding the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.vallaro.auth.R;
import com.vallaro.auth.databinding.FragmentMyProfileBinding;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {
    /**
     * The slot order fixes the constructor's casts: slots 1 to 4 are EditText and slot 5 is the
     * Button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.etFirstName, 1);
        sViewsWithIds.put(R.id.etLastName, 2);
        sViewsWithIds.put(R.id.etEmail, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }

    public FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 covers indexes 0 to 5, one more than the top slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (Button) bindings[5]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
