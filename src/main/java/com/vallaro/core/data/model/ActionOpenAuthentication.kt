/*
 * Two-value enum handed to the authentication screen to choose its starting page.
 */
package com.vallaro.core.data.model

/** Which page the login screen goes on to when the authentication screen opens. */
enum class ActionOpenAuthentication {
    OPEN_SIGN_UP,
    OPEN_FOR_GOT_PASSWORD
}
