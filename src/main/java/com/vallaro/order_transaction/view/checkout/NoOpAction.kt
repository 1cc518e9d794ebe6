package com.vallaro.order_transaction.view.checkout

import unnamed.f08
import unnamed.xy7

/** Action that does nothing. */
object NoOpAction : f08<Unit>(0), xy7<Unit> {
    /**
     * Always returns Unit and has no side effects.
     */
    override fun invoke() = Unit
}
