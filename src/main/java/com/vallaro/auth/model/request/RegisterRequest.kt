package com.vallaro.auth.model.request

import com.google.gson.annotations.SerializedName

/** The sign-up form; [otp] and [requestId] are set when the phone was confirmed by a code. */
data class RegisterRequest(
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("otp") var otp: String? = null,
    @SerializedName("request_id") var requestId: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("birth_date") var birthDate: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("term_conditions") var termConditions: Int = 0,
    @SerializedName("receive_ads_mail") var receiveAdsMail: Int = 0
)
