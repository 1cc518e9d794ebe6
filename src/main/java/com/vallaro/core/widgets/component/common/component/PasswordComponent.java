/*
 * Lets a form read and set a password field's text and hear about each check, without depending on
 * the field's view class.
 */
package com.vallaro.core.widgets.component.common.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A password field: its text, and a callback after each check of it. */
public interface PasswordComponent {

    String getPassword();

    void setPassword(String password);

    void setOnValidatingListener(Function0<Unit> listener);
}
