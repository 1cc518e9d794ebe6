/*
 * Handles a failed read of the locally saved error messages by writing the error and its stack
 * trace to the error log. A single stateless instance serves every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/** ErrorMessageWorker's handler of a failed read of the error messages saved on the device: logs it. */
public final class LocalErrorMessagesErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    /**
     * Holds no state, so one instance is shared by every caller.
     */
    public static final LocalErrorMessagesErrorHandler INSTANCE = new LocalErrorMessagesErrorHandler();

    private LocalErrorMessagesErrorHandler() {
        // 1 is the arity Kotlin's Lambda expects for a one-argument function.
        super(1);
    }

    @Override
    public Unit invoke(Throwable error) {
        Timber.e(error, "Reading the saved error messages failed");
        // Kotlin callers expect Unit back from a Function1, not null.
        return Unit.INSTANCE;
    }
}
