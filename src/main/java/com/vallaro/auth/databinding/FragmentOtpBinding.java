/*
 * Gives the code-entry screen typed access to the confirm button, the toolbar, the resend text and
 * the OTPInputView. keypad is not a view but a nested LayoutOtpKeyPadBinding for an included
 * layout. Its digit keys are reached through it, as keypad.tvKey7, and its own root through
 * keypad.getRoot(). All five fields are final and set once in the constructor.
 */
package com.vallaro.auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallaro.auth.databinding.LayoutOtpKeyPadBinding;
import com.vallaro.auth.widget.OTPInputView;
import com.vallaro.core.widgets.AuthToolbar;

/** Binding of layout/fragment_otp.xml: the code cells, its key pad, confirm and resend. */
public abstract class FragmentOtpBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final LayoutOtpKeyPadBinding keypad;
    public final AuthToolbar toolbar;
    public final TextView tvResend;
    public final OTPInputView viewOTPInput;

    protected FragmentOtpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button btnConfirm,
            LayoutOtpKeyPadBinding keypad,
            AuthToolbar toolbar,
            TextView tvResend,
            OTPInputView viewOTPInput) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.keypad = keypad;
        this.toolbar = toolbar;
        this.tvResend = tvResend;
        this.viewOTPInput = viewOTPInput;
    }
}
