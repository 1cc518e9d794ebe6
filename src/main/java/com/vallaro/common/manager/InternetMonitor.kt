/*
 * Wraps one default-network callback for each observe call. The system delivers its callbacks on a
 * ConnectivityManager thread, and they are posted to the main looper. There a single nullable
 * Network tracks the current default, and only the changes between having none and having one are
 * reported. A lifecycle observer unregisters the callback on ON_DESTROY, tying each registration
 * to its owner.
 */
package com.vallaro.common.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.vallaro.common.util.NetworkState

/**
 * Tells a screen when the device's connection comes and goes.
 */
class InternetMonitor(private val context: Context) {

    /**
     * Calls [onChange] on the main thread each time the default network is lost or comes back, until
     * [owner] is destroyed. Only changes are told: the state at the time of the call is not.
     */
    fun observeNetworkState(owner: LifecycleOwner, onChange: (NetworkState) -> Unit) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val main = Handler(Looper.getMainLooper())
        // Read and written on the main thread only.
        var current: Network? = manager.activeNetwork
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                main.post {
                    // Switching from Wi-Fi to mobile: onAvailable(mobile) finds Wi-Fi current and
                    // swaps in mobile silently, and the later onLost(Wi-Fi) no longer matches.
                    val wasConnected = current != null
                    current = network
                    if (!wasConnected) report(NetworkState.CONNECTED)
                }
            }

            override fun onLost(network: Network) {
                main.post {
                    // A network that is no longer the default one going away changes nothing.
                    if (network == current) {
                        current = null
                        report(NetworkState.DISCONNECTED)
                    }
                }
            }

            private fun report(state: NetworkState) {
                // Runnables posted before unregistering can still run after ON_DESTROY, so a
                // destroyed owner is skipped.
                if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) onChange(state)
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    manager.unregisterNetworkCallback(callback)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
