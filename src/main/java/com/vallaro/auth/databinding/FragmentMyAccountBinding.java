/*
 * Holds the four text rows of the my-account screen as plain TextViews, final and set once in the
 * constructor. A caller reacts to a row by setting a listener on that view. All four share one
 * type, so a constructor call with two arguments swapped would still compile but bind the wrong
 * row.
 */
package com.vallaro.auth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_my_account.xml: my account's four rows. */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
    public final TextView tvChangeLanguage;
    public final TextView tvPreferredPayment;
    public final TextView tvSavedAddress;
    public final TextView tvUpdateProfile;

    protected FragmentMyAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvChangeLanguage,
            TextView tvPreferredPayment,
            TextView tvSavedAddress,
            TextView tvUpdateProfile) {
        super(bindingComponent, root, localFieldCount);
        this.tvChangeLanguage = tvChangeLanguage;
        this.tvPreferredPayment = tvPreferredPayment;
        this.tvSavedAddress = tvSavedAddress;
        this.tvUpdateProfile = tvUpdateProfile;
    }
}
