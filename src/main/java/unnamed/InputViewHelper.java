package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.vallaro.core.widgets.input.InputState;

/** The shared behaviour of an InputState's validator icon and focus changes. */
public final class InputViewHelper {

    private InputViewHelper() {
    }

    /** Shows the icon (0 for none) and remembers which one it is. */
    public static void setupIconValidator(InputState state, AppCompatImageView icon, int iconRes) {
        icon.setImageResource(iconRes);
        icon.setTag(iconRes);
    }

    /** A tap on the clear icon empties the field. */
    public static void onIconValidatorClick(InputState state, View icon) {
        if (state.getClearRes() != 0 && Integer.valueOf(state.getClearRes()).equals(icon.getTag())) {
            state.getEdtInput().setText("");
        }
    }

    /** Focus moves the clear icon; losing focus checks the field. */
    public static void onInputFocusChange(TextChangeWatcher textWatcher, ValidateChecker checker, View view, boolean hasFocus) {
        textWatcher.update();
        if (!hasFocus) {
            checker.validate();
        }
    }
}
