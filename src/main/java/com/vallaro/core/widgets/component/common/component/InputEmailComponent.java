/*
 * Gives a form control over its e-mail field through EmailComponent plus these calls, without
 * depending on the view class. The form sets and checks the value, enables the field, shows the
 * verification and loading state, and registers callbacks for checks and for verifying an address.
 */
package com.vallaro.core.widgets.component.common.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.EmailComponent;

/** The e-mail field of a form: its value and check, the verify-e-mail trigger and its status. */
public interface InputEmailComponent extends EmailComponent {
    void setEmail(String email);

    boolean isValid();

    void setEnable(boolean enable);

    void setVerifyStatus(boolean status, String errorMsg);

    void setEmailLoading(boolean loading);

    void setOnValidatingListener(Function0<Unit> onValidatingListener);

    void setOnVerifyEmailListener(Function1<? super String, Unit> onVerifyEmailListener);
}
