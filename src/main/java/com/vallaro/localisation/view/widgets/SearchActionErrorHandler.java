/*
 * Shared error callback for the editor-action stream of SearchAddressView, which logs the
 * throwable through Timber with a fixed prefix.
 */
package com.vallaro.localisation.view.widgets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SearchActionErrorHandler extends Lambda implements Function1 {

    public static final SearchActionErrorHandler INSTANCE = new SearchActionErrorHandler();
    public SearchActionErrorHandler() {
        super(1);
    }

    /**
     * Logs an error of the submitted search action stream.
     */
    @Override
    public Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        // Logs nothing unless a Timber tree is planted.
        if (Timber.treeCount() > 0) {
            String message = Intrinsics.stringPlus("ACTION SEARCH ERROR: ", throwable);
            Object[] args = new Object[0];
            // The throwable only goes into the message text; Timber receives null as the
            // throwable, so no stack trace is logged.
            Timber.e((Throwable) null, message, args);
        }
        return Unit.INSTANCE;
    }
}
