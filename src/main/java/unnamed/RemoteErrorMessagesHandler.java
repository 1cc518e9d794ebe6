/*
 * A stateless singleton Function1 that logs, at debug level, how many messages a finished sync
 * delivered and returns Unit.
 */
package unnamed;

import com.vallaro.core.data.model.ErrorMessage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/** ErrorMessageWorker's handler of a finished sync with the server (syncErrorMessages): logs how many came. */
public final class RemoteErrorMessagesHandler extends Lambda<Unit> implements Function1<List<ErrorMessage>, Unit> {
    public static final RemoteErrorMessagesHandler INSTANCE = new RemoteErrorMessagesHandler();

    private RemoteErrorMessagesHandler() {
        // Arity 1 for the Lambda base, matching invoke's single list parameter.
        super(1);
    }

    @Override
    public Unit invoke(List<ErrorMessage> items) {
        // A null list is logged as zero instead of throwing.
        Timber.d("Synced %d error messages from the server", items == null ? 0 : items.size());
        return Unit.INSTANCE;
    }
}
