/*
 * Has the same two fields as FragmentRegisterBinding, llRegisterContent and a nested
 * IncludeToolbarBinding named toolbar, so code written for one form's fields reads the same on the
 * other. The toolbar's widgets are reached through that nested binding, and both fields are final
 * and set once.
 */
package com.vallaro.auth.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallaro.core.databinding.IncludeToolbarBinding;

/** Binding of layout/fragment_update_user_info.xml: the form completing a social account's profile (toolbar, llRegisterContent). */
public abstract class FragmentUpdateUserInfoBinding extends ViewDataBinding {
    public final LinearLayout llRegisterContent;
    public final IncludeToolbarBinding toolbar;

    protected FragmentUpdateUserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout llRegisterContent, IncludeToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.llRegisterContent = llRegisterContent;
        this.toolbar = toolbar;
    }
}
