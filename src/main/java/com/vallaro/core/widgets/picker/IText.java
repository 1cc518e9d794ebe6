/*
 * Entries that implement this are labelled with toString(Context) rather than String.valueOf.
 */
package com.vallaro.core.widgets.picker;

import android.content.Context;

/**
 * An entry of a picker column that gives its own label.
 */
public interface IText {

    String toString(Context context);
}
