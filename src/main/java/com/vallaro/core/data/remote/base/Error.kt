package com.vallaro.core.data.remote.base

/** A failure of a backend call, as a screen tells it (BaseFragment.handleError). */
class Error(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
