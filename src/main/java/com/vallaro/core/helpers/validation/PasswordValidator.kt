/*
 * The checks run in order, so an empty password reports only RequiredError and never the length
 * error.
 */
package com.vallaro.core.helpers.validation

import com.vallaro.core.helpers.validation.error.ValidationError
import unnamed.LengthRangeError
import unnamed.RequiredError

/** A password is required and has at least [MIN_LENGTH] characters. */
class PasswordValidator(password: String) : Validator<String>(password) {
    override fun validate(): ValidationError? = when {
        value.isEmpty() -> RequiredError()
        // "abc" (3 characters) gives LengthRangeError(6, Int.MAX_VALUE), where the upper bound
        // means no maximum; every character counts, spaces included.
        value.length < MIN_LENGTH -> LengthRangeError(MIN_LENGTH, Int.MAX_VALUE)
        else -> null
    }

    companion object {
        const val MIN_LENGTH = 6
    }
}
