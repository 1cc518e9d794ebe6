/*
 * Wraps anything a layout or form adds as a View. The column layout params default to a shared
 * InputViewHelper rule, and implementations can override it.
 */
package com.vallaro.core.widgets.component.common.component;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.InputViewHelper;

/** A part an input layout adds to itself (an end icon ...), or a form adds to its column: the view to add. */
public interface ViewComponent {

    View getView();

    /** How a form's column lays the part out. */
    default LinearLayout.LayoutParams getLinearLayoutParams(Context context) {
        // Hands this component to the helper, which returns the params for this component.
        return InputViewHelper.getLinearLayoutParams(this, context);
    }
}
