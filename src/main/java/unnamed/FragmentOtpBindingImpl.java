/*
 * Collects the OTP screen's confirm button, keypad, toolbar, resend text and code input by id and
 * hands them to the parent binding. No variables are bound, so executeBindings is empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.vallaro.auth.R;
import com.vallaro.auth.databinding.FragmentOtpBinding;
import com.vallaro.auth.databinding.LayoutOtpKeyPadBinding;
import com.vallaro.auth.widget.OTPInputView;
import com.vallaro.core.widgets.AuthToolbar;

public class FragmentOtpBindingImpl extends FragmentOtpBinding {
    /**
     * Slots 1 to 5 must match, by position, the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.keypad, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvResend, 4);
        sViewsWithIds.put(R.id.viewOTPInput, 5);
    }

    public FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is one more than the top slot, 5; index 0 is allocated but not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (LayoutOtpKeyPadBinding) bindings[2], (AuthToolbar) bindings[3], (TextView) bindings[4], (OTPInputView) bindings[5]);
        // Tags the root so this binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
