/*
 * A plain text view type that marks a child of OTPInputView as one cell of the code.
 */
package com.vallaro.auth.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** One cell of the code: one digit. */
public class OTPTextView extends AppCompatTextView {
    public OTPTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
