/*
 * A minute entry that reads its selection state live from its PickTime, so selecting that time
 * also marks this minute selected.
 */
package com.vallaro.core.data.model.pickdate;

/**
 * A minute entry of an hour column, tied to the first time of that hour with this minute.
 */
public final class PickMinute24 extends PickMinute {
    public final PickTime pickTime;

    public PickMinute24(int value, PickTime pickTime) {
        super(value);
        this.pickTime = pickTime;
    }

    @Override
    public boolean isSelected() {
        return pickTime.isSelected();
    }
}
