package com.vallaro.core.widgets.component.common.component;

import android.view.View;

/** A part an input layout adds to itself (an end icon ...): the view to add. */
public interface ViewComponent {

    View getView();
}
