package com.vallaro.core.data.model

/** What an input field shows for a failed check: a title line and an optional longer description. */
class InputError @JvmOverloads constructor(
    @JvmField val name: String,
    @JvmField val description: String? = null
)
