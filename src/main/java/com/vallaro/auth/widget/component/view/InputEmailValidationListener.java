/*
 * Forwards validation events from the e-mail edit text to its owning InputEmailView: validation
 * errors and check errors both run the validating callback, and losing focus with a valid field
 * passes the current e-mail to the view's verify listener.
 */
package com.vallaro.auth.widget.component.view;

import android.view.View;

import com.vallaro.auth.databinding.ViewInputEmailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InputValidationListener;
import unnamed.StringHelper;

public final class InputEmailValidationListener extends InputValidationListener {
    public final InputEmailView emailView;
    public final ViewInputEmailBinding viewBinding;
    /**
     * Run for every validation or check error; the error text and view are not passed on to it.
     */
    public final Function0<Unit> onValidatingListener;

    public InputEmailValidationListener(Function0<Unit> onValidatingListener, ViewInputEmailBinding viewBinding, InputEmailView emailView) {
        super();
        this.onValidatingListener = onValidatingListener;
        this.viewBinding = viewBinding;
        this.emailView = emailView;
    }

    @Override
    public void onValidationError(View view, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(view, "view");
        this.onValidatingListener.invoke();
    }

    @Override
    public void onCheckError(String str, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.onValidatingListener.invoke();
    }

    @Override
    public void onEditTextLostFocusing(View view) {
        // Unlike the text-change path, this skips the lastEmailInput comparison, so leaving the
        // field again with the same valid e-mail verifies it once more.
        if (this.viewBinding.etEmail.isValidField) {
            InputEmailView inputEmailView = this.emailView;
            Function1<? super String, Unit> function1 = inputEmailView.onVerifyEmailListener;
            if (function1 != null) {
                function1.invoke(StringHelper.INSTANCE.orEmpty(inputEmailView.getEmail()));
            }
        }
    }
}
