/*
 * Static helpers for input views: setupIconValidator stores the icon's resource id as its tag and
 * onIconValidatorClick reads it back, so both must act on the same icon.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.vallaro.core.widgets.component.common.component.ViewComponent;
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
        // A clear resource of 0 never matches, and a null or other tag, such as an error icon's
        // id, leaves the text as it is.
        if (state.getClearRes() != 0 && Integer.valueOf(state.getClearRes()).equals(icon.getTag())) {
            state.getEdtInput().setText("");
        }
    }

    /** Focus moves the clear icon; losing focus checks the field. */
    public static void onInputFocusChange(TextChangeWatcher textWatcher, ValidateChecker checker, View view, boolean hasFocus) {
        // update runs on every focus change and always before validate, which runs only once focus
        // is lost.
        textWatcher.update();
        if (!hasFocus) {
            checker.validate();
        }
    }

    /** A form part's place in the form's column: full width, 16dp from the sides and the part above. */
    public static LinearLayout.LayoutParams getLinearLayoutParams(ViewComponent component, Context context) {
        // Converts 16dp to pixels: a density of 2.0 gives 32 px and a density of 2.625 gives
        // exactly 42 px.
        int margin = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin stays 0, so the gap between two parts comes only from the lower part's
        // top margin.
        params.setMargins(margin, margin, margin, 0);
        return params;
    }
}
