/*
 * Declares a substitutable source of a String phone validator and of InputError texts for
 * validation errors, defaulting to DefaultValidatorProvider.
 */
package com.vallaro.core.helpers.validation.validator;

import android.content.Context;

import com.vallaro.core.data.model.InputError;

import com.vallaro.core.helpers.factory.Substitutable;
import com.vallaro.core.helpers.validation.Validator;
import com.vallaro.core.helpers.validation.error.ValidationError;

import unnamed.DefaultImplementation;

@DefaultImplementation(clazz = DefaultValidatorProvider.class)
public interface ValidatorProvider extends Substitutable {

	Validator<String> phone(String phone);

	InputError getInputError(Context context, ValidationError validationError);
}
