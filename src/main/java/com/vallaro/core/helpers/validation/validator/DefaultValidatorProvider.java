package com.vallaro.core.helpers.validation.validator;

import android.content.Context;

import com.vallaro.core.data.model.InputError;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PhoneValidator;
import unnamed.ValidationError;
import unnamed.Validator;

public final class DefaultValidatorProvider implements ValidatorProvider {

	@Override
	public InputError getInputError(Context context, ValidationError validationError) {
		Intrinsics.checkNotNullParameter(context, "context");

		return null;
	}

	@Override
	public Validator<String> phone(String phone) {
		Intrinsics.checkNotNullParameter(phone, "phone");
		// The phone argument is only null-checked; each call returns a new PhoneValidator.
		return (new PhoneValidator());
	}

}
