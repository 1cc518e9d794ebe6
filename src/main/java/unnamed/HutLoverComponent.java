/*
 * Declares what a member form part exposes: its formatted birthday, and its gender to read and
 * set.
 */
package unnamed;

import com.vallaro.core.widgets.component.common.component.ViewComponent;

/** A form part with the member's gender and, where it asks for it, the birthday (null when it does not). */
public interface HutLoverComponent extends ViewComponent {
    String getFormattedBirthday();

    String getGender();

    void setGender(String gender);
}
