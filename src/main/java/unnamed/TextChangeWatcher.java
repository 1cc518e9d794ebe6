/*
 * A TextWatcher that reports, after every edit, whether the field both has focus and holds text.
 * Edits reach it through afterTextChanged; focus moves reach it only when a caller invokes update.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tells its callback, on each change and focus move, whether the focused field holds text. */
public final class TextChangeWatcher implements TextWatcher {
    private final EditText editText;
    private final Function1<? super Boolean, Unit> callback;

    public TextChangeWatcher(EditText editText, Function1<? super Boolean, Unit> callback) {
        this.editText = editText;
        this.callback = callback;
    }

    public void update() {
        // An unfocused field reports false even with text: "abc" without focus gives false, ""
        // with focus also gives false.
        callback.invoke(editText.hasFocus() && editText.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        update();
    }
}
