package com.vallaro.core.widgets.component.password.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.fullstory.FS;
import com.vallaro.core.R;
import com.vallaro.core.data.model.InputError;
import com.vallaro.core.databinding.ViewInputLayoutBinding;
import com.vallaro.core.helpers.ViewUtils;
import com.vallaro.core.widgets.component.common.component.PasswordComponent;
import com.vallaro.core.widgets.component.common.component.TogglePasswordComponent;
import com.vallaro.core.widgets.component.common.component.ViewComponent;
import com.vallaro.core.widgets.component.inputlayout.BaseInputLayout;
import com.vallaro.core.widgets.saveSate.AppEditTextSaveState;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Extensions;
import unnamed.StringHelper;

@Metadata(d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\u0002\b\u0002\b&\u0018\u00002\u00020\u00012\u00020\u0002B%\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u0013\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000eH\u0016\u00a2\u0006\u0002\u0010\u0010J\u0010\u0010\u0011\u001a\n\u0012\u0004\u0012\u00020\u0013\u0018\u00010\u0012H\u0016J\b\u0010\u0014\u001a\u00020\bH\u0016J\n\u0010\u0015\u001a\u0004\u0018\u00010\u0016H&J\b\u0010\u0017\u001a\u00020\bH\u0016J\b\u0010\u0018\u001a\u00020\u0019H\u0016J\b\u0010\u001a\u001a\u00020\u001bH\u0002J\u0010\u0010\u001c\u001a\u00020\f2\u0006\u0010\u001d\u001a\u00020\u0019H\u0016J\b\u0010\u001e\u001a\u00020\fH\u0016J\u0016\u0010\u001f\u001a\u00020\f2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000bH\u0016J\u0012\u0010 \u001a\u00020\f2\b\u0010!\u001a\u0004\u0018\u00010\u0019H\u0016J\u0010\u0010\"\u001a\u00020\f2\u0006\u0010\u001d\u001a\u00020\u0019H\u0016J\u0010\u0010#\u001a\u00020\f2\u0006\u0010$\u001a\u00020%H\u0002J\b\u0010&\u001a\u00020\fH\u0002R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006'", d2 = {"Lcom/vallaro/core/widgets/component/password/view/BaseInputPasswordLayout;",
        "Lcom/vallaro/core/widgets/component/inputlayout/BaseInputLayout;",
        "Lcom/vallaro/core/widgets/component/common/component/PasswordComponent;", "context",
        "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "",
        "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "onValidatingListener", "Lkotlin/Function0;", "",
        "filterInput", "", "Landroid/text/InputFilter;", "()[Landroid/text/InputFilter;", "getEndInputComponents", "",
        "Lcom/vallaro/core/widgets/component/common/component/ViewComponent;", "getHint", "getInputError",
        "Lcom/vallaro/core/data/model/InputError;", "getInputType", "getPassword", "", "getTogglePasswordComponent",
        "Lcom/vallaro/core/widgets/component/common/component/TogglePasswordComponent;", "onTextChanged", "text",
        "onViewCreated", "setOnValidatingListener", "setPassword", "password", "setText", "showPassword", "isShow", "",
        "validate", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public abstract class BaseInputPasswordLayout extends BaseInputLayout implements PasswordComponent {
    public Function0<Unit> onValidatingListener = DefaultValidatingListener.INSTANCE;
    
    public BaseInputPasswordLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    private final TogglePasswordComponent getTogglePasswordComponent() {
        TogglePasswordComponent res = null;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        TogglePasswordView view = new TogglePasswordView(context);
        view.setOnTogglePasswordChangeListener(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(java.lang.Boolean it) {
                invoke((boolean) it);
                return Unit.INSTANCE;
            }
            
            public final void invoke(final boolean isShow) {
                BaseInputPasswordLayout.this.isDirty = true;
                showPassword(BaseInputPasswordLayout.this, isShow);
            }
        });
        res = view;
        return res;
    }
    
    public static final void showPassword(final BaseInputPasswordLayout layout, final boolean isShow) {
        ViewInputLayoutBinding binding = layout.getViewBinding();
        if (binding == null) {
            return;
        }
        AppEditTextSaveState editText = binding.editText;
        if (editText == null) {
            return;
        }
        editText.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        final int length = ViewUtils.textOf(editText).length();
        editText.setSelection(length);
    }
    
    public abstract InputError getInputError();
    
    @Override
    public List<ViewComponent> getEndInputComponents() {
        List<ViewComponent> components = null;
        components = CollectionsKt.listOf(this.getTogglePasswordComponent());
        return components;
    }
    
    @Override
    public int getHint() {
        final int hint = R.string.txt_your_password;
        return hint;
    }
    
    @Override
    public String getPassword() {
        return StringHelper.INSTANCE.orEmpty(this.getText());
    }
    
    // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
    @Override
    public int getInputType() {
        final int inputType = 129;
        return inputType;
    }
    
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        FS.mask(this);
    }
    
    @Override
    public void onTextChanged(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        final ViewInputLayoutBinding binding = this.getViewBinding();
        if (binding != null) {
            final boolean valid = this.isValid();
            if (valid) {
                this.setErrorState(false);
                this.hideErrorMessage();
                this.hideErrorDescription();
            } else {
                this.setErrorState(true);
                final InputError inputError = this.getInputError();
                this.showErrorMessage(inputError == null ? null : inputError.name);
                final InputError inputError2 = this.getInputError();
                this.showErrorDescription(inputError2 == null ? null : inputError2.description);
            }
        }
        this.onValidatingListener.invoke();
    }
    
    @Override
    public InputFilter[] filterInput() {
        InputFilter[] arr = new InputFilter[2];
        PasswordFilters filters = PasswordFilters.INSTANCE;
        final int first = 0;
        arr[first] = PasswordFilters.noWhitespaceFilter;
        filters = PasswordFilters.INSTANCE;
        final int second = 1;
        arr[second] = PasswordFilters.noEmojiFilter;
        return arr;
    }
    
    @Override
    public void setOnValidatingListener(final Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "onValidatingListener");
        this.onValidatingListener = listener;
    }
    
    @Override
    public void setPassword(final String password) {
        this.isDirty = true;
        this.setText(StringHelper.INSTANCE.orEmpty(password));
    }
    
    @Override
    public void setText(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        final ViewInputLayoutBinding binding = this.getViewBinding();
        if (binding == null) {
            return;
        }
        final AppEditTextSaveState editText = binding.editText;
        if (editText == null) {
            return;
        }
        editText.setText(text);
        final Editable editable = editText.getText();
        final int selection = Extensions.orDefault(editable == null ? null : editable.length(), 0);
        editText.setSelection(selection);
    }
}
