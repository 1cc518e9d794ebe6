/*
 * Describes one selectable crust, priced against the menu item passed in and carrying its own
 * selection flag.
 */
package unnamed;

import com.vallaro.core.data.model.menu.MenuItem;

/**
 * A crust of a size (pizza or half-half), known by its uuid; its price is the item's price in this crust.
 */
public interface ICrust {
    String getUuid();

    String getName();

    boolean isSelected();

    void setSelected(boolean selected);

    double getPrice(MenuItem item);
}
