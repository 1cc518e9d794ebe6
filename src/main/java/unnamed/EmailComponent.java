/*
 * Lets a form read an e-mail address from any view component that supplies one.
 */
package unnamed;

import com.vallaro.core.widgets.component.common.component.ViewComponent;

/** A form part that holds an e-mail address. */
public interface EmailComponent extends ViewComponent {
    String getEmail();
}
