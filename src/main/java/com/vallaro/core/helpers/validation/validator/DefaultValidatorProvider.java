/*
 * Turns validation errors into displayable InputError messages and supplies the phone validator.
 * getInputError checks the error type in order (required, digits-only, length range) and builds
 * the text from string resources.
 */
package com.vallaro.core.helpers.validation.validator;

import android.content.Context;

import com.vallaro.core.R;
import com.vallaro.core.data.model.InputError;

import com.vallaro.core.helpers.validation.Validator;
import com.vallaro.core.helpers.validation.error.ValidationError;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LengthRangeError;
import unnamed.NumberOnlyError;
import unnamed.PhoneValidator;
import unnamed.RequiredError;

public final class DefaultValidatorProvider implements ValidatorProvider {

	@Override
	public InputError getInputError(Context context, ValidationError validationError) {
		Intrinsics.checkNotNullParameter(context, "context");
		if (validationError instanceof RequiredError) {
			return new InputError(context.getString(R.string.msg_required));
		}
		if (validationError instanceof NumberOnlyError) {
			// Both digits-only and length errors use txt_wrong_format as their first string,
			// paired with a specific second message.
			return new InputError(context.getString(R.string.txt_wrong_format), context.getString(R.string.msg_phone_number_contain_only_number));
		}
		if (validationError instanceof LengthRangeError) {
			LengthRangeError rangeError = (LengthRangeError) validationError;
			// The range bounds fill the error_invalid_phone_number format, so min 8 and max 12
			// both appear in that message.
			return new InputError(context.getString(R.string.txt_wrong_format), context.getString(R.string.error_invalid_phone_number, rangeError.min, rangeError.max));
		}
		// Any other error type, including null, gives no InputError.
		return null;
	}

	@Override
	public Validator<String> phone(String phone) {
		Intrinsics.checkNotNullParameter(phone, "phone");
		return (new PhoneValidator(phone));
	}

}
