package com.vallaro.order_transaction.view.checkout

import androidx.fragment.app.Fragment

import unnamed.ab9
import unnamed.f08
import unnamed.lv8
import unnamed.m24
import unnamed.s08
import unnamed.xy7

/**
 * Lazily resolves an m24 instance for the fragment.
 * The qualifier and parameters passed in are not kept; the lookup always uses none.
 */
class FragmentServiceLookup(
    private val fragment: Fragment,
    qualifier: ab9?,
    parameters: xy7<Nothing>?
) : f08<m24?>(0), xy7<m24?> {
    /**
     * This field hides the constructor argument of the same name, so any passed qualifier is
     * dropped.
     */
    private val qualifier: ab9? = null
    private val parameters: xy7<Nothing>? = null

    /**
     * The lookup goes through the fragment rather than a ComponentCallbacks host and may return
     * null.
     */
    override fun invoke(): m24? =
        lv8.S(
            fragment, s08.a(m24::class.java),
            qualifier, parameters
        )
}
