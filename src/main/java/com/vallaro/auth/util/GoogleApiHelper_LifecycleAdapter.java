/*
 * Routes lifecycle events for a GoogleApiHelper. Only ON_PAUSE does anything, and it calls the
 * receiver's onPause.
 */
package com.vallaro.auth.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GoogleApiHelper_LifecycleAdapter implements GeneratedAdapter {

    public final GoogleApiHelper mReceiver;

    public GoogleApiHelper_LifecycleAdapter(GoogleApiHelper receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no handler for every event, so the catch-all pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // If a logger is given, it decides whether the call goes ahead. Without a logger, the
            // call always happens.
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
        }
    }
}
