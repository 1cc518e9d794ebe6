/*
 * Holds a time of day as a count of seconds and derives hours, minutes and seconds from it.
 * Selection state lives in a separate SelectableState delegate, which isSelected and setSelected
 * read and write.
 */
package com.vallaro.core.data.model.pickdate;

import android.content.Context;

import com.vallaro.core.widgets.picker.Selectable;

import unnamed.Extensions;
import unnamed.SelectableState;

public final class SimplePickTime implements PickTime, Selectable {
    public final int justTimeInSeconds;

    public final SelectableState selectableDelegate;

    @Override
    public final int getMinutes() {
        // Example: 33420 s gives (33420 % 3600) / 60 = 17.
        return ((this.getJustTimeInSeconds()) % 3600) / 60;
    }

    public SimplePickTime(final int justTimeInSeconds) {
        super();
        this.justTimeInSeconds = justTimeInSeconds;
        this.selectableDelegate = new SelectableState();
    }

    @Override
    public final int getHours() {
        // Not wrapped at 24, so 90000 s gives 25.
        return justTimeInSeconds / 3600;
    }

    @Override
    public final int getSeconds() {
        return justTimeInSeconds % 60;
    }

    @Override
    public final boolean equal(final int seconds) {
        return getJustTimeInSeconds() == seconds;
    }

    @Override
    public final int getJustTimeInSeconds() {
        return justTimeInSeconds;
    }

    @Override
    public final String toString(final Context context) {
        // Formatting is delegated to Extensions.formatPickTime with the caller's Context.
        return Extensions.formatPickTime(this, context);
    }

    @Override
    public final boolean isSelected() {
        return this.selectableDelegate.selected;
    }

    @Override
    public final void setSelected(final boolean selected) {
        this.selectableDelegate.selected = selected;
    }
}
