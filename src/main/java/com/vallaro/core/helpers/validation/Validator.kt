/*
 * Subclasses implement validate over the fixed value, and callers read only error or isValid.
 */
package com.vallaro.core.helpers.validation

import com.vallaro.core.helpers.validation.error.ValidationError

/** Checks one value once; [error] is the first rule it breaks, null when it passes. */
abstract class Validator<T>(protected val value: T) {
    /**
     * lazy runs validate on the first read of error or isValid and reuses that answer, so validate
     * runs at most once per instance.
     */
    val error: ValidationError? by lazy { validate() }

    fun isValid(): Boolean = error == null

    protected abstract fun validate(): ValidationError?
}
