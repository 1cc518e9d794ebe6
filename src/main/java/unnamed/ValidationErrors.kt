package unnamed

import com.vallaro.core.helpers.validation.error.ValidationError

/** Nothing was entered. */
class RequiredError : ValidationError()

/** The value does not start with the prefix the market's numbers start with. */
class StartWithError : ValidationError()

/** The value holds something other than digits. */
class NumberOnlyError : ValidationError()

/** The value must have exactly [length] characters. */
class LengthError(@JvmField val length: Int) : ValidationError()

/** The value must have between [min] and [max] characters. */
class LengthRangeError(@JvmField val min: Int, @JvmField val max: Int) : ValidationError()
