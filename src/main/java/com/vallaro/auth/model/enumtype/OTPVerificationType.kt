/*
 * Each flow carries a distinct Int code, from 1 for REGISTER to 4.
 */
package com.vallaro.auth.model.enumtype

/** What a confirmed code goes on to do on the OTP screen. */
enum class OTPVerificationType(val type: Int) {
    REGISTER(1),
    SOCIAL_LOGIN(2),
    UPDATE_USER_PROFILE(3),
    UPDATE_PROFILE(4)
}
