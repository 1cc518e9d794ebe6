/*
 * Shared error callback for the typed-text stream of SearchAddressView, which writes the throwable
 * to Timber's error log.
 */
package com.vallaro.localisation.view.widgets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class JapanKeyboardErrorHandler extends Lambda implements Function1 {

    public static final JapanKeyboardErrorHandler INSTANCE = new JapanKeyboardErrorHandler();
    public JapanKeyboardErrorHandler() {
        super(1);
    }

    /**
     * Logs an error of the typed search text stream.
     */
    @Override
    public Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        // Nothing is logged unless at least one Timber tree is planted.
        if (Timber.treeCount() > 0) {
            String message = Intrinsics.stringPlus("JAPAN KEYBOARD ERROR: ", throwable);
            Object[] args = new Object[0];
            // No throwable is passed, so only its toString appears in the message and no stack
            // trace is logged.
            Timber.e((Throwable) null, message, args);
        }
        return Unit.INSTANCE;
    }
}
