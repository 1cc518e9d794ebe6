/*
 * TextAppearanceSpan reads size, color, typeface and style from the resource once, when
 * constructed, and applies them to the text it spans.
 */
package unnamed;

import android.content.Context;
import android.text.style.TextAppearanceSpan;

/**
 * The text appearance of a style resource, as a span.
 */
public final class TextAppearanceStyle extends TextAppearanceSpan {

    public TextAppearanceStyle(Context context, int styleRes) {
        super(context, styleRes);
    }
}
