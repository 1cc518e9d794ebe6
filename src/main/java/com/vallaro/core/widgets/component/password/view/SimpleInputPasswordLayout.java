package com.vallaro.core.widgets.component.password.view;

import android.content.Context;
import android.util.AttributeSet;

import com.vallaro.core.R;
import com.vallaro.core.data.model.InputError;
import com.vallaro.core.helpers.validation.PasswordValidator;
import com.vallaro.core.helpers.validation.Validator;

import kotlin.Metadata;
import unnamed.LengthRangeError;
import unnamed.RequiredError;
import unnamed.ResourceUtils;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\n\u0010\t\u001a\u0004\u0018\u00010\nH\u0016J\f\u0010\u000b\u001a\u0006\u0012\u0002\b\u00030\fH\u0002J\b\u0010\r\u001a\u00020\u000eH\u0016\u00a8\u0006\u000f", d2 = {"Lcom/vallaro/core/widgets/component/password/view/SimpleInputPasswordLayout;",
        "Lcom/vallaro/core/widgets/component/password/view/BaseInputPasswordLayout;", "context",
        "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "",
        "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "getInputError",
        "Lcom/vallaro/core/data/model/InputError;", "getValidator", "Lcom/vallaro/core/helpers/validation/Validator;",
        "isValid", "", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class SimpleInputPasswordLayout extends BaseInputPasswordLayout {
    public SimpleInputPasswordLayout(final Context context) {
        this(context, null);
    }

    public SimpleInputPasswordLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleInputPasswordLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final Validator<?> getValidator() {
        return new PasswordValidator(this.getPassword());
    }

    @Override
    public boolean isValid() {
        final boolean valid = this.getValidator().isValid();
        return valid;
    }

    @Override
    public InputError getInputError() {
        InputError res = null;
        final Object error = this.getValidator().getError();
        if (error instanceof RequiredError) {
            res = new InputError(ResourceUtils.stringOf(this, R.string.msg_required));
        } else if (error instanceof LengthRangeError) {
            res = new InputError(ResourceUtils.stringOf(this, R.string.txt_wrong_format), ResourceUtils.stringOf(this, R.string.msg_password_error_length));
        }
        return res;
    }
}
