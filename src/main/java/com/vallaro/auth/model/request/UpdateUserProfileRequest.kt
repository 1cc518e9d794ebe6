package com.vallaro.auth.model.request

import com.google.gson.annotations.SerializedName

/** The profile form (after a social sign-in, or my profile); [otp] and [requestId] confirm a phone. */
data class UpdateUserProfileRequest(
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("otp") var otp: String? = null,
    @SerializedName("request_id") var requestId: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("birth_date") var birthDate: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("term_conditions") var termConditions: Int = 0,
    @SerializedName("receive_ads_mail") var receiveAdsMail: Int = 0
)
