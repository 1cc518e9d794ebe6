package com.vallaro.auth.model.param

/** A customer's name as the name fields hold it. */
data class NameParam(val firstName: String?, val lastName: String?)
