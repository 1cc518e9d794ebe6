/*
 * A stateless singleton Function1 that logs a sync failure at error level with its stack trace and
 * returns Unit, writing nothing to the stored messages.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * ErrorMessageWorker's handler of a failed sync with the server (no connection, an error answer, a failed
 * save): logs it. The messages already on the device stay, and the last sync time is unchanged.
 */
public final class RemoteErrorMessagesErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final RemoteErrorMessagesErrorHandler INSTANCE = new RemoteErrorMessagesErrorHandler();

    private RemoteErrorMessagesErrorHandler() {
        // Arity 1 for the Lambda base, matching the single parameter of invoke.
        super(1);
    }

    @Override
    public Unit invoke(Throwable error) {
        // The throwable is passed first, so its stack trace is logged too.
        Timber.e(error, "Syncing the error messages failed");
        return Unit.INSTANCE;
    }
}
