package com.vallaro.auth.widget.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.fullstory.FS;
import com.vallaro.auth.R;
import com.vallaro.auth.databinding.ViewInputEmailBinding;
import com.vallaro.core.data.model.InputError;
import com.vallaro.core.widgets.BaseConstraintView;
import com.vallaro.core.helpers.ViewUtils;
import com.vallaro.core.widgets.CheckErrorEditText;
import com.vallaro.core.widgets.component.common.component.InputEmailComponent;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.AppConfig;
import unnamed.CommonExtensions;
import unnamed.PlainTitleFormatter;
import unnamed.RequiredTitleFormatter;
import unnamed.StringHelper;

@Metadata(d1 = {"\u0000X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B%\b\u0007\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\b\b\u0002\u0010\b\u001a\u00020\t¢\u0006\u0002\u0010\nJ\b\u0010\u001d\u001a\u00020\u001cH\u0002J\n\u0010\u001e\u001a\u0004\u0018\u00010\u0012H\u0016J\u0010\u0010\u001f\u001a\u00020 2\u0006\u0010\u0004\u001a\u00020\u0005H\u0016J\b\u0010!\u001a\u00020\"H\u0016J\r\u0010#\u001a\u00020\fH\u0016¢\u0006\u0002\u0010$J\b\u0010%\u001a\u00020\fH\u0016J\b\u0010&\u001a\u00020\u001cH\u0016J\u0012\u0010'\u001a\u00020\u001c2\b\u0010(\u001a\u0004\u0018\u00010\u0012H\u0016J\u0010\u0010)\u001a\u00020\u001c2\u0006\u0010*\u001a\u00020\fH\u0016J\u0010\u0010+\u001a\u00020\u001c2\u0006\u0010,\u001a\u00020\fH\u0016J\u0016\u0010-\u001a\u00020\u001c2\f\u0010.\u001a\b\u0012\u0004\u0012\u00020\u001c0/H\u0016J\u001c\u00100\u001a\u00020\u001c2\u0012\u0010\u001a\u001a\u000e\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020\u001c0\u001bH\u0016J\u001a\u00101\u001a\u00020\u001c2\u0006\u00102\u001a\u00020\f2\b\u00103\u001a\u0004\u0018\u00010\u0012H\u0016R\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001c\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u0014\u0010\u0017\u001a\u00020\t8VX\u0096\u0004¢\u0006\u0006\u001a\u0004\b\u0018\u0010\u0019R\u001c\u0010\u001a\u001a\u0010\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020\u001c\u0018\u00010\u001bX\u0082\u000e¢\u0006\u0002\n\u0000¨\u00064"}, d2 = {"Lcom/vallaro/auth/widget/component/view/InputEmailView;", "Lcom/vallaro/core/widgets/BaseConstraintView;", "Lcom/vallaro/auth/databinding/ViewInputEmailBinding;", "Lcom/vallaro/core/widgets/component/common/component/InputEmailComponent;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "_isEmailExist", "", "get_isEmailExist", "()Z", "set_isEmailExist", "(Z)V", "lastEmailInput", "", "getLastEmailInput", "()Ljava/lang/String;", "setLastEmailInput", "(Ljava/lang/String;)V", "layoutId", "getLayoutId", "()I", "onVerifyEmailListener", "Lkotlin/Function1;", "", "checkToCallVerifyEmail", "getEmail", "getLinearLayoutParams", "Landroid/widget/LinearLayout$LayoutParams;", "getView", "Landroid/view/View;", "isEmailExist", "()Ljava/lang/Boolean;", "isValid", "onViewCreated", "setEmail", "email", "setEmailLoading", "boolean", "setEnable", "enable", "setOnValidatingListener", "onValidatingListener", "Lkotlin/Function0;", "setOnVerifyEmailListener", "setVerifyStatus", "status", "errorMsg", "ph-auth_release"}, mv = {1, 7, 1}, xi = 48)
public class InputEmailView extends BaseConstraintView<ViewInputEmailBinding> implements InputEmailComponent {
    public boolean _isEmailExist;
    public String lastEmailInput;
    public Function1<? super String, Unit> onVerifyEmailListener;

    // The attribute set is not forwarded here; only the style default is applied.
    public InputEmailView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, null, (i2 & 4) != 0 ? 0 : i);
    }

    public InputEmailView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public InputEmailView(Context context) {
        this(context, null, 0);
    }

    public InputEmailView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setVerifyStatus(boolean isValid, String str) {
        CheckErrorEditText editText;
        ViewInputEmailBinding viewBinding = getViewBinding();
        if (viewBinding != null && (editText = viewBinding.etEmail) != null) {
            InputError inputError = null;
            if (ViewUtils.hasText(str)) {
                String string = editText.getContext().getString(R.string.txt_wrong_format);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.txt_wrong_format)");
                Intrinsics.checkNotNull(str);
                inputError = new InputError(string, str);
            }
            editText.inputError = inputError;
            editText.showValidationResult(isValid);
        }
    }

    @Override
    public boolean isValid() {
        CheckErrorEditText editText;
        ViewInputEmailBinding viewBinding = getViewBinding();
        return (viewBinding == null || (editText = viewBinding.etEmail) == null) ? false : editText.isValidField;
    }

    @Override
    public String getEmail() {
        CheckErrorEditText editText;
        ViewInputEmailBinding viewBinding = getViewBinding();
        if (viewBinding == null || (editText = viewBinding.etEmail) == null) {
            return null;
        }
        return editText.getText();
    }

    @Override
    public void setEmail(String email) {
        CheckErrorEditText editText;
        ViewInputEmailBinding viewBinding = getViewBinding();
        if (viewBinding != null && (editText = viewBinding.etEmail) != null) {
            editText.performSetText(email);
        }
    }

    @Override
    public void setEnable(boolean enable) {
        CheckErrorEditText editText;
        ViewInputEmailBinding viewBinding = getViewBinding();
        if (viewBinding != null && (editText = viewBinding.etEmail) != null) {
            editText.setEnable(enable);
        }
    }

    @Override
    public void onViewCreated() {
        ViewInputEmailBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            FS.mask(viewBinding.etEmail);
            viewBinding.etEmail.setTitle((AppConfig.INSTANCE.getShowStarIconOnTitle() ? new RequiredTitleFormatter() : new PlainTitleFormatter()).format(String.valueOf(viewBinding.etEmail.getTitle())));
        }
    }

    @Override
    public void setOnValidatingListener(final Function0<Unit> onValidatingListener) {
        Intrinsics.checkNotNullParameter(onValidatingListener, "onValidatingListener");
        final ViewInputEmailBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.etEmail.setListener(new InputEmailValidationListener(onValidatingListener, viewBinding, this));
            Observable<String> textChangeObserver = viewBinding.etEmail.getTextChangeObserver();
            if (textChangeObserver != null) {
                // Re-checks the e-mail for verification on every text change
                final class TextChangeCallback extends Lambda<Unit> implements Function1<Object, Unit> {
                    @Override
                    public Unit invoke(Object o) {
                        String text = (String) o;
                        InputEmailView.checkToCallVerifyEmail(InputEmailView.this);
                        return Unit.INSTANCE;
                    }

                    public TextChangeCallback() {
                        super(1);
                    }
                }
                Function1<Object, Unit> textChangeHandler = new TextChangeCallback();
                textChangeObserver.subscribe(obj -> InputEmailView.invokeTextChangeListener(textChangeHandler, obj));
            }
        }
    }

    public static final void invokeTextChangeListener(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    public static final void checkToCallVerifyEmail(InputEmailView view) {
        CheckErrorEditText editText;
        ViewInputEmailBinding viewBinding = view.getViewBinding();
        String str = null;
        if (viewBinding != null && (editText = viewBinding.etEmail) != null) {
            str = editText.getText();
        }
        if (view.onVerifyEmailListener != null) {
            ViewInputEmailBinding viewBinding2 = view.getViewBinding();
            if ((viewBinding2 == null ? null : viewBinding2.etEmail) == null || !viewBinding2.etEmail.isValidField || Intrinsics.areEqual(view.lastEmailInput, str) || !ViewUtils.hasText(str)) {
                return;
            }
            view.lastEmailInput = str;
            Function1<? super String, Unit> function1 = view.onVerifyEmailListener;
            if (function1 != null) {
                function1.invoke(StringHelper.INSTANCE.orEmpty(view.getEmail()));
            }
        }
    }

    @Override
    public void setEmailLoading(boolean loading) {
        CheckErrorEditText editText;
        ViewInputEmailBinding viewBinding = getViewBinding();
        if (viewBinding != null && (editText = viewBinding.etEmail) != null) {
            ProgressBar progressBar = (ProgressBar) editText.findCachedView(com.vallaro.core.R.id.progressChecking);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressChecking");
            ViewUtils.setVisible(progressBar, loading);
        }
    }

    @Override
    public LinearLayout.LayoutParams getLinearLayoutParams(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(CommonExtensions.INSTANCE.dpToPx(16), CommonExtensions.INSTANCE.dpToPx(16), CommonExtensions.INSTANCE.dpToPx(16), 0);
        return layoutParams;
    }

    @Override
    public void setOnVerifyEmailListener(Function1<? super String, Unit> onVerifyEmailListener) {
        Intrinsics.checkNotNullParameter(onVerifyEmailListener, "onVerifyEmailListener");
        this.onVerifyEmailListener = onVerifyEmailListener;
    }

    public final boolean get_isEmailExist() {
        return this._isEmailExist;
    }

    public final void set_isEmailExist(boolean z) {
        this._isEmailExist = z;
    }

    public final String getLastEmailInput() {
        return this.lastEmailInput;
    }

    public final void setLastEmailInput(String str) {
        this.lastEmailInput = str;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_input_email;
    }
}
