/*
 * Contract for a form field that holds a phone number: read and set its text, ask whether it
 * passes validation, and be told of each edit so the form can check again.
 */
package unnamed;

import com.vallaro.core.widgets.component.common.component.ViewComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A form part with a phone number. */
public interface PhoneNumberComponent extends ViewComponent {
    String getPhoneNumber();

    void setPhoneNumber(String phone);

    boolean isValid();

    /** Called after each change of the text. */
    void setOnValidatingListener(Function0<Unit> onValidatingListener);
}
