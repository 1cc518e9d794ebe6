package com.vallaro.auth.v2.update

import android.os.Bundle

/** Where the update-profile screen goes to confirm the change; the host that holds the screens implements it. */
interface UpdateProfileNavigator {
    /** Opens the code entry with [bundle] as its arguments. */
    fun openOtp(bundle: Bundle)
}
