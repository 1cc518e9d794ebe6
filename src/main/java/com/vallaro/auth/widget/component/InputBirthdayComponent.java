/*
 * The contract a form's birthday field fulfils: getting and setting the date, giving it as request
 * text, enabling the field, and reporting taps that should open a date picker.
 */
package com.vallaro.auth.widget.component;

import com.vallaro.core.widgets.component.common.component.ViewComponent;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The birthday field of a form: the date, its request form, the date-picker tap. */
public interface InputBirthdayComponent extends ViewComponent {
    Date getBirthday();

    void setBirthday(Date birthday);

    /** The birthday in the request format; null when none is chosen. */
    String getFormattedBirthday();

    void setEnableBirthday(boolean enable);

    void setOnClickDatePickerListener(Function0<Unit> onClickDatePickerListener);
}
