package com.vallaro.auth.model.request

import com.google.gson.annotations.SerializedName

/** Asks the backend to mail a password-reset link to [email]. */
data class ResetPasswordRequest(@SerializedName("email") val email: String?)
