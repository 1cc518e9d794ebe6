/*
 * Holds one CheckErrorEditText and acts only once an edit has been applied. It updates the field's
 * own state in a fixed order before telling any listener.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallaro.core.widgets.CheckErrorEditText;

/**
 * CheckErrorEditText's watcher: keeps the clear icon in step, recomputes the field's validity from the new text
 * (as setText does; nothing is shown) and hands the text to onCheckError.
 */
public final class EditTextWatcher implements TextWatcher {
    private final CheckErrorEditText view;

    public EditTextWatcher(CheckErrorEditText view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The icon is updated first, then the validity, so the listener sees the field already in
        // its new state.
        view.updateClearIcon();
        view.setValidField(view.validateInputData());
        // The listener is optional; without one, the field still updates itself.
        if (view.listener != null) {
            view.listener.onCheckError(s.toString(), view);
        }
    }
}
