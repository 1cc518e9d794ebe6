/*
 * Base for an hour entry in a picker: it keeps the hour value, and each subclass combines itself
 * with a minute into a PickTime.
 */
package com.vallaro.core.data.model.pickdate;

import com.vallaro.core.widgets.picker.IText;
import com.vallaro.core.widgets.picker.Selectable;
import unnamed.Extensions;

public abstract class PickHour implements IText, Selectable {
    public final int value;

    public PickHour(int value) {
        this.value = value;
    }

    public abstract PickTime with(PickMinute minute);

    /**
     * Null by default, meaning no marker is shown; PickHour12 returns AM or PM.
     */
    public String hourMarkerText() {
        return null;
    }

    @Override
    public void setSelected(boolean isSelected) {
        Extensions.notImplemented();
    }
}
