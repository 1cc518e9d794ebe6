/*
 * Phone validators for each market, each returning the first rule that fails as a ValidationError,
 * or null when the value passes. The checks run in order, so a blank value reports the required
 * error, not a format error.
 */
package unnamed

import com.vallaro.core.helpers.validation.Validator
import com.vallaro.core.helpers.validation.error.ValidationError

/**
 * An empty string counts as not digits, so empty input never passes as numeric.
 */
private fun String.isDigits(): Boolean = isNotEmpty() && all { it in '0'..'9' }

/** Any market: digits with an optional leading "+", 8 to 15 digits (E.164). */
class PhoneValidator(phone: String) : Validator<String>(phone) {
    override fun validate(): ValidationError? {
        // Only surrounding spaces and one leading plus are stripped; e.g. "+6591234567" leaves 10
        // digits and passes.
        val digits = value.trim().removePrefix("+")
        return when {
            value.isBlank() -> RequiredError()
            !digits.isDigits() -> NumberOnlyError()
            // The length counts digits after the plus, so "+1234567" (7 digits) fails the range
            // check.
            digits.length !in 8..15 -> LengthRangeError(8, 15)
            else -> null
        }
    }
}

/** Japan: a national number of 10 or 11 digits starting with 0. */
class JpPhoneValidator(phone: String) : Validator<String>(phone) {
    override fun validate(): ValidationError? = when {
        value.isBlank() -> RequiredError()
        // The prefix and digit checks share one error, so "0a12345678" reports the start-with
        // error; the value is not trimmed.
        !value.startsWith("0") || !value.isDigits() -> StartWithError()
        value.length !in 10..11 -> LengthRangeError(10, 11)
        else -> null
    }
}

/** Kuwait: 8 digits starting with 2 (landline), 5, 6 or 9 (mobile). */
class KwPhoneValidator(phone: String) : Validator<String>(phone) {
    override fun validate(): ValidationError? = when {
        value.isBlank() -> RequiredError()
        // first() cannot fail here, because a blank value, including an empty one, was caught
        // above.
        value.first() !in "2569" || !value.isDigits() -> StartWithError()
        value.length != 8 -> LengthError(8)
        else -> null
    }
}

/** New Zealand: digits only, 8 to 11 of them. */
class NzPhoneValidator(phone: String) : Validator<String>(phone) {
    override fun validate(): ValidationError? = when {
        value.isBlank() -> RequiredError()
        !value.isDigits() -> NumberOnlyError()
        // E.g. "1234567" (7 digits) fails here, while "12345678" passes.
        value.length !in 8..11 -> LengthRangeError(8, 11)
        else -> null
    }
}
