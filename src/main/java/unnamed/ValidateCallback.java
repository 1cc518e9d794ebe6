/*
 * Adapts RequireInputView.onValidate to the Function1 type of ValidateChecker.onValidateListener,
 * returning Unit after each call.
 */
package unnamed;

import com.vallaro.core.widgets.input.RequireInputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands each check's result to RequireInputView.onValidate. */
public final class ValidateCallback implements Function1<Boolean, Unit> {
    private final RequireInputView view;

    public ValidateCallback(RequireInputView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(Boolean isValid) {
        view.onValidate(isValid);
        return Unit.INSTANCE;
    }
}
