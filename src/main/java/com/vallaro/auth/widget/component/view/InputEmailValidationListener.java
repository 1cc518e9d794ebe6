package com.vallaro.auth.widget.component.view;

import android.view.View;

import unnamed.CommonExtensions;
import unnamed.InputValidationListener;
import unnamed.ViewInputEmailBinding;
import unnamed.e08;
import unnamed.iz7;
import unnamed.pw7;
import unnamed.xy7;

public final class InputEmailValidationListener extends InputValidationListener {
    public final InputEmailView emailView;
    public final ViewInputEmailBinding viewBinding;
    public final xy7<pw7> onValidatingListener;

    public InputEmailValidationListener(xy7<pw7> onValidatingListener, ViewInputEmailBinding viewBinding, InputEmailView emailView) {
        super();
        this.onValidatingListener = onValidatingListener;
        this.viewBinding = viewBinding;
        this.emailView = emailView;
    }

    /**
     * Both error callbacks only signal that validation ran; the message and the view are not
     * passed on.
     */
    @Override
    public void onValidationError(View view, String str) {
        e08.h(view, "view");
        e08.h(view, "view");
        this.onValidatingListener.invoke();
    }

    @Override
    public void onCheckError(String str, View view) {
        e08.h(view, "view");
        this.onValidatingListener.invoke();
    }

    @Override
    public void onEditTextLostFocusing(View view) {
        // Unlike the text-change path, this neither compares with nor updates lastEmailInput, so
        // every focus loss on a valid field sends the e-mail for verification again.
        if (this.viewBinding.etEmail.isValidField) {
            InputEmailView inputEmailView = this.emailView;
            iz7<? super String, pw7> function1 = inputEmailView.onVerifyEmailListener;
            if (function1 != null) {
                function1.invoke(CommonExtensions.INSTANCE.orDefault(inputEmailView.getEmail(), null, 1));
            }
        }
    }
}
