package com.vallaro.core.data.remote.exception

import java.io.IOException

/** The device has no connection, so the backend cannot be reached. */
class NoInternetConnectionException : IOException("No internet connection")
