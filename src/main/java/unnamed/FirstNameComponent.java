/*
 * Lets a form read a first name from any view component that implements it.
 */
package unnamed;

import com.vallaro.core.widgets.component.common.component.ViewComponent;

/** A form part that holds a first name only. */
public interface FirstNameComponent extends ViewComponent {
    String getFirstName();
}
