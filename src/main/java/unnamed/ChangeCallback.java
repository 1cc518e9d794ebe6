/*
 * A validation rule for a required input: text with at least one non-whitespace character passes,
 * and empty or all-whitespace text fails. For example, "  " fails and " a " passes.
 */
package unnamed;

import com.vallaro.core.widgets.input.RequireInputView;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** RequireInputView's rule: the text is required (the same for every view). */
public final class ChangeCallback implements Function1<String, Boolean> {
    public ChangeCallback(RequireInputView view) {
    }

    @Override
    public Boolean invoke(String text) {
        return !StringsKt.isBlank(text);
    }
}
