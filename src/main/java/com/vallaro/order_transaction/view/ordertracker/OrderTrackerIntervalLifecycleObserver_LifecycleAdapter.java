/*
 * Dispatches lifecycle events to the wrapped observer: ON_PAUSE calls onPause, ON_RESUME calls
 * onResume, and every other event does nothing.
 */
package com.vallaro.order_transaction.view.ordertracker;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OrderTrackerIntervalLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    public final OrderTrackerIntervalLifecycleObserver mReceiver;

    public OrderTrackerIntervalLifecycleObserver_LifecycleAdapter(OrderTrackerIntervalLifecycleObserver
                                                                   receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger
                                    logger) {
        boolean hasLogger = logger != null;
        // The observer has no any-event handler, so calls made for the any-event pass return at
        // once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // With a logger, the handler runs only if approveCall allows this method name and call
            // type. Without a logger, it always runs.
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
    }
}
