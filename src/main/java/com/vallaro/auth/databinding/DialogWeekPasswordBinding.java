/*
 * Holds the weak-password dialog's two buttons as final fields, set once in the constructor after
 * ViewDataBinding's own setup. A caller attaches its click listeners straight to btnProceed and
 * btnForgetPassword.
 */
package com.vallaro.auth.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_week_password.xml: the weak-password prompt: go on with the password, or reset it. */
public abstract class DialogWeekPasswordBinding extends ViewDataBinding {
    public final Button btnForgetPassword;
    public final Button btnProceed;

    protected DialogWeekPasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button btnForgetPassword,
            Button btnProceed) {
        super(bindingComponent, root, localFieldCount);
        this.btnForgetPassword = btnForgetPassword;
        this.btnProceed = btnProceed;
    }
}
