package com.vallaro.core.data.model.user

import com.google.gson.annotations.SerializedName

/** The logged-in customer as the API gives it. */
data class User(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    /** The customer is in the loyalty programme. */
    @SerializedName("loyalty") val loyalty: Boolean = false
)
