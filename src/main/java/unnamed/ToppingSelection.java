/*
 * Sets every item's flag in one pass: true for the item that is the same object as selected (==,
 * not equals), false for the rest; a selected not in the list, or null, clears them all.
 */
package unnamed;

import com.vallaro.menu.model.topping.ToppingList;
import com.vallaro.menu.model.topping.ToppingSelector;

/**
 * One-of-a-kind picks (cheese, sauce).
 */
public final class ToppingSelection {
    private ToppingSelection() {
    }

    /** Selects only [selected] among [items]. */
    public static void selectOnly(ToppingList<ToppingSelector> items, ToppingSelector selected) {
        for (ToppingSelector item : items) {
            item.setSelected(item == selected);
        }
    }
}
