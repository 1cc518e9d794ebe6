/*
 * Lets a topping list be given the whole pizza form at once.
 */
package unnamed;

import com.vallaro.menu.model.topping.PizzaForm;

/**
 * The adapter of a topping list: shows the form's toppings.
 */
public interface IToppingAdapter {
    void setForm(PizzaForm form);
}
