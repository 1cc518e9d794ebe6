package com.vallaro.core.helpers.validation.error

/** The rule a value broke; the subclasses carry the figures a message needs. */
abstract class ValidationError
