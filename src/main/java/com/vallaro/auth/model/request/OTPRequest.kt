package com.vallaro.auth.model.request

import com.google.gson.annotations.SerializedName

/** Asks the backend to send a one-time code to the customer's e-mail and phone. */
data class OTPRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?
)
