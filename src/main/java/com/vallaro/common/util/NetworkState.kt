/*
 * What InternetMonitor reports when the default network comes or goes.
 */
package com.vallaro.common.util

/** The device's connection to the internet. */
enum class NetworkState {
    CONNECTED,
    DISCONNECTED
}
