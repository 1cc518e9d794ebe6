/*
 * A SpannableStringBuilder whose appends return itself for chaining.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Builds a text piece by piece, each piece with its own style.
 */
public final class StyledTextBuilder extends SpannableStringBuilder {

    public StyledTextBuilder() {
        super();
    }

    public StyledTextBuilder appendStyled(CharSequence text, SpanStyle style) {
        // Taken before the append so each span covers only the new text: "ab" after 3 characters
        // spans 3 to 5.
        int start = length();
        append(text);
        // Setting a span object already in the text moves it, so reusing one SpanStyle leaves only
        // the last piece styled.
        for (Object span : style.spans) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public StyledTextBuilder appendText(String text) {
        append(text);
        return this;
    }
}
