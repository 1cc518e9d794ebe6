/*
 * Holds the pad's eleven TextViews, tvKey0 to tvKey9 and tvKeyDelete, all final and set once in
 * the constructor. FragmentOtpBinding reaches the pad through its keypad field. Because every key
 * shares one type, nothing but argument order ties a view to its field.
 */
package com.vallaro.auth.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/layout_otp_key_pad.xml: the ten digit keys and the delete key of the OTP screen. */
public abstract class LayoutOtpKeyPadBinding extends ViewDataBinding {
    public final TextView tvKey0;
    public final TextView tvKey1;
    public final TextView tvKey2;
    public final TextView tvKey3;
    public final TextView tvKey4;
    public final TextView tvKey5;
    public final TextView tvKey6;
    public final TextView tvKey7;
    public final TextView tvKey8;
    public final TextView tvKey9;
    public final TextView tvKeyDelete;

    /**
     * After the three ViewDataBinding arguments come eleven same-typed views, in the order key 0
     * through key 9, then delete. A swap still compiles but binds the wrong view, such as key 3's
     * view to tvKey4.
     */
    protected LayoutOtpKeyPadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvKey0,
            TextView tvKey1,
            TextView tvKey2,
            TextView tvKey3,
            TextView tvKey4,
            TextView tvKey5,
            TextView tvKey6,
            TextView tvKey7,
            TextView tvKey8,
            TextView tvKey9,
            TextView tvKeyDelete) {
        super(bindingComponent, root, localFieldCount);
        this.tvKey0 = tvKey0;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvKey3 = tvKey3;
        this.tvKey4 = tvKey4;
        this.tvKey5 = tvKey5;
        this.tvKey6 = tvKey6;
        this.tvKey7 = tvKey7;
        this.tvKey8 = tvKey8;
        this.tvKey9 = tvKey9;
        this.tvKeyDelete = tvKeyDelete;
    }
}
