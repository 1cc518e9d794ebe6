/*
 * Gives the forgot-password screen typed access to its submit button, its e-mail field and its
 * toolbar. The field is a CheckErrorEditText and the toolbar an AuthToolbar, both from
 * com.vallaro.core.widgets. All three are final and assigned once when the binding is built.
 */
package com.vallaro.auth.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallaro.core.widgets.AuthToolbar;
import com.vallaro.core.widgets.CheckErrorEditText;

/** Binding of layout/fragment_forgot_password.xml: the e-mail a reset link goes to. */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final CheckErrorEditText edtEmail;
    public final AuthToolbar toolbar;

    protected FragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button btnSubmit,
            CheckErrorEditText edtEmail,
            AuthToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtEmail = edtEmail;
        this.toolbar = toolbar;
    }
}
