package com.vallaro.auth.model.request

import com.google.gson.annotations.SerializedName

/** Checks the code the customer typed against the one sent under [requestId]. */
data class OTPVerificationRequest(
    @SerializedName("request_id") val requestId: String?,
    @SerializedName("otp") val otp: String?
)
