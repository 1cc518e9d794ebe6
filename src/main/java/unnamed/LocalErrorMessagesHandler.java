/*
 * Handles the error messages read from the device by logging, at debug level, the owning work's
 * id, how many there are and their codes joined by commas. It changes nothing.
 */
package unnamed;

import com.vallaro.core.data.entities.ErrorMessageEntity;
import com.vallaro.core.helpers.workermanager.errormessage.ErrorMessageWorker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/** ErrorMessageWorker's handler of the error messages saved on the device (getLocalErrorMessages): logs them. */
public final class LocalErrorMessagesHandler extends Lambda<Unit> implements Function1<List<ErrorMessageEntity>, Unit> {
    /**
     * Used only for its id in the log line.
     */
    private final ErrorMessageWorker worker;

    public LocalErrorMessagesHandler(ErrorMessageWorker worker) {
        // 1 is the function's arity, as Kotlin's Lambda needs.
        super(1);
        this.worker = worker;
    }

    @Override
    public Unit invoke(List<ErrorMessageEntity> messages) {
        StringBuilder codes = new StringBuilder();
        for (ErrorMessageEntity message : messages) {
            // The separator goes before every code but the first: codes A, B and C give "A, B, C".
            // An empty list leaves the text empty.
            codes.append(codes.length() == 0 ? "" : ", ").append(message.getErrorCode());
        }
        // messages must not be null: the loop above would have thrown already.
        Timber.d("Work %s: %d error messages on the device: %s", worker.getId(), messages.size(), codes);
        return Unit.INSTANCE;
    }
}
