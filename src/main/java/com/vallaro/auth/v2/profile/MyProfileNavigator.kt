/*
 * Four navigation callbacks, one for each row of my account; the implementer decides where each
 * one leads.
 */
package com.vallaro.auth.v2.profile

/** Where my account's rows lead; the host that holds the screens implements it. */
interface MyProfileNavigator {
    fun openChangeLanguage()

    fun openPreferredPayment()

    fun openSavedAddress()

    fun openUpdateProfile()
}
