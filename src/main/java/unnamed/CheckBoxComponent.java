/*
 * Lets a form read and set a check box through ViewComponent without knowing the view behind it.
 */
package unnamed;

import com.vallaro.core.widgets.component.common.component.ViewComponent;

/** A form's check box (the register form's ads-mail box). */
public interface CheckBoxComponent extends ViewComponent {
    boolean isChecked();

    void setChecked(boolean checked);
}
