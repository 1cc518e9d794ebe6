/*
 * Wraps the view's own saved state in a Bundle with the text beside it, and unwraps it again on
 * restore. The two methods must agree on both keys. A state that is not a Bundle is passed to the
 * superclass unchanged.
 */
package com.vallaro.core.widgets.saveSate;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text that keeps its text across a saved and restored instance state. */
public class AppEditTextSaveState extends AppCompatEditText {
    private static final String KEY_SUPER_STATE = "superState";
    private static final String KEY_TEXT = "text";

    public AppEditTextSaveState(Context context) {
        super(context);
    }

    public AppEditTextSaveState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppEditTextSaveState(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState());
        Editable text = getText();
        // A null Editable is saved as the empty string, so restore always finds a string.
        state.putString(KEY_TEXT, text == null ? "" : text.toString());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        // The superclass gets back exactly the state it produced, taken out of the Bundle.
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
        String text = bundle.getString(KEY_TEXT, "");
        Editable current = getText();
        // The text is reset only when it differs, which avoids firing text watchers when nothing
        // changed. The cursor is then placed at the end of the restored text.
        if (current == null || !text.contentEquals(current)) {
            setText(text);
            setSelection(text.length());
        }
    }
}
