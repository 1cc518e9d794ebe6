package com.vallaro.core.data.model.user

import com.google.gson.annotations.SerializedName

/** The logged-in customer as the API gives it. */
data class User @JvmOverloads constructor(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    /** The customer is in the loyalty programme. */
    @SerializedName("loyalty") val loyalty: Boolean = false,
    @SerializedName("birth_date") val birthDate: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("term_conditions") val termConditions: Int? = null,
    @SerializedName("receive_ads_mail") val receiveAdsMail: Int? = null,
    /** The customer's id at the marketing service. */
    @SerializedName("customize4") val customize4: String? = null,
    /** The password was reset since the account was linked to a social sign-in. */
    @SerializedName("resetted_password") val resettedPassword: Boolean = false
)
