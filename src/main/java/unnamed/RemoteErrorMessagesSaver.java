/*
 * Turns a fetched batch of error messages into database rows and moves the stored last-sync time
 * forward. It reaches the worker's DAO through the worker's delegate field and the worker's
 * manager through a static accessor, so it needs a worker whose members are ready. Rows are
 * written before the time is updated, so a failed insert leaves the old time in place.
 */
package unnamed;

import com.vallaro.core.data.entities.ErrorMessageEntity;
import com.vallaro.core.data.model.ErrorMessage;
import com.vallaro.core.datasource.database.dao.ErrorMessageDao;
import com.vallaro.core.helpers.error.ErrorMessageManager;
import com.vallaro.core.helpers.workermanager.errormessage.ErrorMessageWorker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * ErrorMessageWorker's saver of the messages fetched from the server (saveErrorMessages): stores them as
 * error_message rows (a message replaces the row of its error code) and records the newest updated_at as the
 * last sync time, so the next sync asks only for newer ones.
 */
public final class RemoteErrorMessagesSaver extends Lambda<Unit> implements Function1<List<ErrorMessage>, Unit> {
    private final ErrorMessageWorker worker;

    public RemoteErrorMessagesSaver(ErrorMessageWorker worker) {
        super(1);
        this.worker = worker;
    }

    @Override
    public Unit invoke(List<ErrorMessage> items) {
        // With a null or empty batch, nothing is written and the stored time stays as it was.
        if (items == null || items.isEmpty()) {
            return Unit.INSTANCE;
        }
        List<ErrorMessageEntity> entities = new ArrayList<>(items.size());
        // Starts at 0, so the largest updated_at wins; e.g. times 100, 300 and 200 give 300.
        long newest = 0L;
        for (ErrorMessage item : items) {
            entities.add(item.toEntity());
            newest = Math.max(newest, item.getUpdatedAt());
        }
        ((ErrorMessageDao) worker.errorMessageDao$delegate.getValue()).insertAll(entities);
        ErrorMessageManager manager = ErrorMessageWorker.errorMessageManagerOf(worker);
        // The time only moves forward: a batch whose newest time is 300 against a stored 500
        // leaves 500.
        if (newest > manager.getLastErrorMessageTimestamp()) {
            manager.setLastErrorMessageTimestamp(newest);
        }
        return Unit.INSTANCE;
    }
}
