/*
 * Each status string equals its constant's own name exactly.
 */
package com.vallaro.auth.model.enumtype

/** The backend's answer to a code check. */
enum class OTPStatusType(val status: String) {
    MATCH("MATCH"),
    NOT_MATCH("NOT_MATCH")
}
