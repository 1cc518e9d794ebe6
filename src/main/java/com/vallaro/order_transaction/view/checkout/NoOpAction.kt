package com.vallaro.order_transaction.view.checkout

import kotlin.jvm.internal.Lambda

/** Action that does nothing. */
object NoOpAction : Lambda<Unit>(0), () -> Unit {
    /**
     * Always returns Unit and has no side effects.
     */
    override fun invoke() = Unit
}
