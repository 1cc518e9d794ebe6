/*
 * A getter and setter pair for one boolean selection flag held by the implementer.
 */
package com.vallaro.core.widgets.picker;

/**
 * An entry of a picker column that can be marked as chosen.
 */
public interface Selectable {

    boolean isSelected();

    void setSelected(boolean selected);
}
