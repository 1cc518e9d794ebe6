/*
 * Reading fragment before attach throws UninitializedPropertyAccessException; markets extend this
 * open class.
 */
package com.vallaro.core.helpers

import androidx.fragment.app.Fragment

/** A market's plug-in of a screen: attached to the screen's fragment when the screen is attached. */
open class Feature {
    lateinit var fragment: Fragment

    fun attach(fragment: Fragment) {
        this.fragment = fragment
    }
}
