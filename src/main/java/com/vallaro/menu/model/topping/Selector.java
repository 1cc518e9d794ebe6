/*
 * Read and write access to an entry's picked flag.
 */
package com.vallaro.menu.model.topping;

/**
 * An entry that is picked or not.
 */
public interface Selector {
    boolean isSelected();

    void setSelected(boolean selected);
}
