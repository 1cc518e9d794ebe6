/*
 * Describes one size whose crusts are listed and chosen by uuid, and which prices toppings for
 * that size.
 */
package unnamed;

import com.vallaro.core.data.model.menu.Topping;

import java.util.List;

/**
 * A size with its crusts; it prices a topping for this size. select(uuid) marks one crust.
 */
public interface ICrustSize {
    List<? extends ICrust> getCrusts();

    String getSizeName();

    double priceOf(Topping topping);

    String getUuid();

    void select(String uuid);
}
