package com.vallaro.core.helpers.validation.validatorprovider;

import com.vallaro.core.R;
import com.vallaro.core.data.model.InputError;
import com.vallaro.core.helpers.validation.Validator;
import com.vallaro.core.helpers.validation.error.ValidationError;

import kotlin.Metadata;

import unnamed.KwPhoneValidator;
import unnamed.LengthError;
import unnamed.RequiredError;
import unnamed.StartWithError;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\u0016\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\u0006\u0010\t\u001a\u00020\u000bH\u0016\u00a8\u0006\f", d2 = {"Lcom/vallaro/core/helpers/validation/validatorprovider/ValidatorKwProvider;", "Lcom/vallaro/core/helpers/validation/validator/ValidatorProvider;", "()V", "getInputError", "Lcom/vallaro/core/data/model/InputError;", "context", "Landroid/content/Context;", "validatorError", "Lcom/vallaro/core/helpers/validation/error/ValidationError;", "phone", "Lcom/vallaro/core/helpers/validation/Validator;", "", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class ValidatorKwProvider implements com.vallaro.core.helpers.validation.validator.ValidatorProvider {
    
    public ValidatorKwProvider() {
        super();
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public com.vallaro.core.data.model.InputError getInputError(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    ValidationError validatorError) {
        InputError inputError = null;
        if (validatorError instanceof RequiredError) {
            String title = context.getString(R.string.msg_required);
            inputError = new InputError(title);
        } else if (validatorError instanceof StartWithError) {
            String title = context.getString(R.string.txt_wrong_format);
            String message = context.getString(R.string.msg_number_phone_start_with);
            inputError = new InputError(title, message);
        } else if (validatorError instanceof LengthError) {
            String title = context.getString(R.string.txt_wrong_format);
            String message = context.getString(R.string.msg_length_number_phone, String.valueOf(((LengthError) validatorError).length));
            inputError = new InputError(title, message);
        }
        return inputError;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public Validator<java.lang.String> phone(@org.jetbrains.annotations.NotNull()
    java.lang.String phone) {
        return new KwPhoneValidator(phone);
    }
}
