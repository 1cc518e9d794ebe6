/*
 * Each constant's type string repeats its own name, so type always equals name.
 */
package com.vallaro.auth.model.enumtype

/** The social account a customer signs in with; [type] is the name the backend uses. */
enum class LoginMethod(val type: String) {
    GOOGLE("GOOGLE"),
    YAHOO("YAHOO"),
    FACEBOOK("FACEBOOK"),
    TWITTER("TWITTER")
}
