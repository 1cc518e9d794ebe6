/*
 * A LinearLayout whose OTPTextView children are the code's cells; any other children are skipped
 * when the code is read or cleared. getOtpString joins the cells' texts in child order, and
 * clearOtp empties every cell and tells codeChangeListener that the length is now 0.
 */
package com.vallaro.auth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The code's cells (its OTPTextView children, in order); the screen fills them from its key pad. */
public class OTPInputView extends LinearLayout {
    /**
     * The default does nothing, so clearOtp can invoke it before any listener has been set.
     */
    private Function1<Integer, Unit> codeChangeListener = length -> Unit.INSTANCE;

    public OTPInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The digits entered, cell by cell. */
    public String getOtpString() {
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            // Only OTPTextView cells count; cells holding 1, 2 and nothing give "12".
            if (getChildAt(i) instanceof OTPTextView) {
                otp.append(((TextView) getChildAt(i)).getText());
            }
        }
        return otp.toString();
    }

    /** Told the code's new length on each change. */
    public Function1<Integer, Unit> getCodeChangeListener() {
        return codeChangeListener;
    }

    public void setCodeChangeListener(Function1<Integer, Unit> listener) {
        codeChangeListener = listener;
    }

    public View findCodeView(int id) {
        return findViewById(id);
    }

    /** Empties every cell. */
    public void clearOtp() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof OTPTextView) {
                ((TextView) getChildAt(i)).setText("");
            }
        }
        codeChangeListener.invoke(0);
    }
}
