/*
 * Binds the birthday input's two text views and two layout variables. The protected fields
 * mBirthday and mOnClickDatePicker hold the variables' current values. A concrete subclass
 * implements the abstract setters, so callers set the date text and the picker listener through
 * setBirthday and setOnClickDatePicker rather than on the views.
 */
package com.vallaro.auth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_input_birthday.xml: the label and the date; variables birthday and onClickDatePicker. */
public abstract class ViewInputBirthdayBinding extends ViewDataBinding {
    public final TextView tvBirthDate;
    public final AppCompatTextView tvBirthDateLabel;
    protected String mBirthday;
    protected View.OnClickListener mOnClickDatePicker;

    protected ViewInputBirthdayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvBirthDate, AppCompatTextView tvBirthDateLabel) {
        super(bindingComponent, root, localFieldCount);
        this.tvBirthDate = tvBirthDate;
        this.tvBirthDateLabel = tvBirthDateLabel;
    }

    /**
     * The subclass stores the value in mBirthday and updates the bound views from it.
     */
    public abstract void setBirthday(String birthday);

    public abstract void setOnClickDatePicker(View.OnClickListener onClickDatePicker);
}
