/*
 * Describes one selectable day of the order-time picker: its zoned date, quote, offered times,
 * whether it falls within opening hours, and how a picked time becomes epoch millis.
 */
package com.vallaro.core.data.model.pickdate;

import android.content.Context;

import com.vallaro.core.widgets.picker.IText;
import com.vallaro.core.widgets.picker.Selectable;

import java.util.List;

/**
 * One day of the order-time picker with its times.
 */
public interface PickDate extends IText, Selectable {

    ZoneDate getDate();

    int getQuote();

    List<PickTime> getTimes();

    /**
     * The label of the "change date" control.
     */
    String toString1(Context context);

    boolean getInOpening();

    /**
     * The chosen day at the picked time, in epoch millis; null for ASAP.
     */
    Long withTime(PickTime timePicked);
}
