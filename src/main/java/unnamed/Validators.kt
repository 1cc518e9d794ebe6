package unnamed

import com.vallaro.core.helpers.validation.validator.ValidatorProvider

/** The market's ValidatorProvider, made by SubstitutableFactory (DefaultValidatorProvider unless substituted). */
object Validators : ValidatorProvider by SubstitutableFactory.providerFor(ValidatorProvider::class).create()
