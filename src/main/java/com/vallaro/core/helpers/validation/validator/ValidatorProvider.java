package com.vallaro.core.helpers.validation.validator;

import android.content.Context;

import com.vallaro.core.data.model.InputError;

import unnamed.DefaultImplementation;
import unnamed.Substitutable;
import unnamed.ValidationError;
import unnamed.Validator;

/**
 * When no substitute is supplied, DefaultValidatorProvider is the implementation used.
 */
@DefaultImplementation(clazz = DefaultValidatorProvider.class)
public interface ValidatorProvider extends Substitutable {

	Validator<String> phone(String phone);

	/**
	 * Callers should handle null, since the default implementation returns it.
	 */
	InputError getInputError(Context context, ValidationError validationError);
}
