package com.vallaro.order_transaction.view.checkout

import android.content.ComponentCallbacks

import unnamed.ab9
import unnamed.f08
import unnamed.lv8
import unnamed.rr6
import unnamed.s08
import unnamed.xy7

/**
 * Lazily resolves an rr6 instance from the host's component container.
 * The qualifier and parameters passed in are not kept; the lookup always uses none.
 */
class RrServiceLookup(
    private val host: ComponentCallbacks,
    qualifier: ab9?,
    parameters: xy7<Nothing>?
) : f08<rr6?>(0), xy7<rr6?> {
    /**
     * This field hides the constructor argument of the same name, so any passed qualifier is
     * dropped.
     */
    private val qualifier: ab9? = null
    private val parameters: xy7<Nothing>? = null

    /**
     * The lookup runs again on every call and may return null, so callers must handle a missing
     * instance.
     */
    override fun invoke(): rr6? =
        lv8.O(host).a.c().c(
            s08.a(rr6::class.java), qualifier, parameters
        )
}
