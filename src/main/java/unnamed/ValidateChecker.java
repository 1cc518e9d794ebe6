/*
 * Starts silent: edits before the first validate call report nothing, and from then on every edit
 * re-runs the rule and notifies onValidateListener. isValid can be asked at any time without
 * arming live checks or notifying.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Checks the field's text with its rule. After the first check (focus loss) it checks again on each
 * change, so the invalid look goes as soon as the text is fixed.
 */
public final class ValidateChecker implements TextWatcher {
    private final EditText editText;
    private final Function1<? super String, Boolean> rule;
    /**
     * Set by validate and never reset, so once a field has been checked it stays live-checked for
     * this watcher's life.
     */
    private boolean checked;
    public Function1<? super Boolean, Unit> onValidateListener;

    public ValidateChecker(EditText editText, Function1<? super String, Boolean> rule) {
        this.editText = editText;
        this.rule = rule;
    }

    public boolean isValid() {
        return rule.invoke(editText.getText().toString());
    }

    public void validate() {
        checked = true;
        // With no listener the call still arms live checking but reports nothing.
        if (onValidateListener != null) {
            onValidateListener.invoke(isValid());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (checked) {
            validate();
        }
    }
}
