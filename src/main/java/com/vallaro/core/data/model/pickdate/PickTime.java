/*
 * Represents a picker time as seconds since midnight, exposed split into hours, minutes and
 * seconds; equal compares the raw second count with another.
 */
package com.vallaro.core.data.model.pickdate;

import com.vallaro.core.widgets.picker.IText;
import com.vallaro.core.widgets.picker.Selectable;

/**
 * A time of day offered by the order-time picker, held as seconds since midnight.
 */
public interface PickTime extends IText, Selectable {

    int getHours();

    int getMinutes();

    int getSeconds();

    int getJustTimeInSeconds();

    /**
     * True when this time is exactly the given number of seconds since midnight.
     */
    boolean equal(int another);
}
