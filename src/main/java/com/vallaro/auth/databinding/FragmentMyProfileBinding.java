/*
 * Holds the profile form's four EditText fields and its save button, all final and set once by the
 * constructor. The text fields share one type, so the constructor must receive them in exactly the
 * order first name, last name, e-mail, phone. A swap still compiles and would silently bind, say,
 * the e-mail box to etPhone.
 */
package com.vallaro.auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_my_profile.xml: my profile's form (name, e-mail, phone) and its save button. */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
    public final EditText etFirstName;
    public final EditText etLastName;
    public final EditText etEmail;
    public final EditText etPhone;
    public final Button btnSave;

    protected FragmentMyProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText etFirstName,
            EditText etLastName,
            EditText etEmail,
            EditText etPhone,
            Button btnSave) {
        super(bindingComponent, root, localFieldCount);
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.btnSave = btnSave;
    }
}
