/*
 * Each override below has an empty body, so an anonymous subclass can handle just, say,
 * onValidationSuccess, while focus changes, error checks and validation errors have no effect.
 */
package unnamed;

import android.view.View;

import com.vallaro.core.widgets.CheckErrorEditText;

/** A CheckErrorEditText listener that ignores every callback a subclass does not override. */
public abstract class InputValidationListener implements CheckErrorEditText.OnTextChangeListener {
    @Override
    public void onCheckError(String text, View view) {
    }

    @Override
    public void onEditTextFocusing(View view) {
    }

    @Override
    public void onEditTextLostFocusing(View view) {
    }

    @Override
    public void onValidationError(View view, String error) {
    }

    @Override
    public void onValidationSuccess(View view) {
    }
}
