/*
 * Declares a form part whose NameParam can be read and replaced, which reports whether its input
 * passes checks and takes one validating callback.
 */
package unnamed;

import com.vallaro.auth.model.param.NameParam;
import com.vallaro.core.widgets.component.common.component.ViewComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A form part with first and last name. */
public interface InputNameComponent extends ViewComponent {
    NameParam getNameParam();

    void setNameParam(NameParam name);

    boolean isValid();

    /** Called after each change of the text. */
    void setOnValidatingListener(Function0<Unit> onValidatingListener);
}
