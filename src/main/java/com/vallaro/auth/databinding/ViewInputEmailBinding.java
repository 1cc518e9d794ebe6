/*
 * Gives the e-mail include typed access to its single field, etEmail, a CheckErrorEditText from
 * the core widgets, set once in the constructor after ViewDataBinding's own setup.
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallaro.core.widgets.CheckErrorEditText;

/** Binding of layout/view_input_email.xml: the e-mail field. */
public abstract class ViewInputEmailBinding extends ViewDataBinding {
    public final CheckErrorEditText etEmail;

    protected ViewInputEmailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CheckErrorEditText etEmail) {
        super(bindingComponent, root, localFieldCount);
        this.etEmail = etEmail;
    }
}
