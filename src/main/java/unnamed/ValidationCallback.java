/*
 * Turns each Boolean it receives into one InputViewHelper.setupIconValidator call on the view.
 */
package unnamed;

import com.vallaro.core.widgets.input.RequireInputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** RequireInputView's clear icon: shown while the focused field holds text. */
public final class ValidationCallback implements Function1<Boolean, Unit> {
    private final RequireInputView view;

    public ValidationCallback(RequireInputView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(Boolean showClear) {
        // showClear must be non-null, as the ternary unboxes it; true passes getClearRes(), false
        // passes 0, and the view's current icon validator is passed back unchanged.
        InputViewHelper.setupIconValidator(view, view.getIconValidator(), showClear ? view.getClearRes() : 0);
        return Unit.INSTANCE;
    }
}
