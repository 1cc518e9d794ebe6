/*
 * Writes and reads ErrorMessageEntity rows of the error_message table through Room. insertAll
 * binds each entity into an INSERT OR REPLACE statement within one transaction, so a row that
 * clashes on a key constraint replaces the stored one. getAll maps every row back into an entity.
 * The errorMessage column holds text produced and parsed by MessageLocaleConverter, so both
 * converter directions must stay in step.
 */
package com.vallaro.core.datasource.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallaro.core.data.entities.ErrorMessageEntity;
import com.vallaro.core.data.entities.MessageLocaleConverter;
import com.vallaro.core.data.entities.MessageLocaleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * ErrorMessageDao written the way Room generates it. Room's RxRoom.createSingle (room-rxjava2) is not
 * in the build, so getAll() wraps its query in Single.fromCallable, which does the same: the query
 * runs on each subscribe.
 */
public final class ErrorMessageDao_Impl implements ErrorMessageDao {
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insertAll call; it holds the insert SQL
     * and the per-entity bind logic.
     */
    private final EntityInsertionAdapter<ErrorMessageEntity> __insertionAdapterOfErrorMessageEntity;

    public ErrorMessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfErrorMessageEntity = new EntityInsertionAdapter<ErrorMessageEntity>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 6 follow this column list and bind() must use the same order,
                // so adding a column means changing both.
                return "INSERT OR REPLACE INTO `error_message` (`uuid`,`clientId`,`service`,`errorCode`,`errorMessage`,`active`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ErrorMessageEntity value) {
                // Each nullable string is bound as SQL NULL when absent, because bindString does
                // not accept null.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getClientId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClientId());
                }
                if (value.getService() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getService());
                }
                if (value.getErrorCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getErrorCode());
                }
                // The locale message is turned into one string before binding; a null result is
                // stored as NULL, and getAll then passes null back to toMessageLocale.
                final String _tmp = MessageLocaleConverter.fromMessageLocale(value.getErrorMessage());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                stmt.bindLong(6, value.getActive());
            }
        };
    }

    @Override
    public void insertAll(final List<ErrorMessageEntity> errorMessages) {
        // Room's check that this blocking call is not made from within a suspending transaction's
        // context.
        __db.assertNotSuspendingTransaction();
        // All rows go in one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row, so the table never holds half a batch.
        __db.beginTransaction();
        try {
            __insertionAdapterOfErrorMessageEntity.insert(errorMessages);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<ErrorMessageEntity>> getAll() {
        // fromCallable defers the query until subscription and runs it again on every
        // subscription, on whatever scheduler the caller picks; a thrown exception becomes the
        // Single's error.
        return Single.fromCallable(new Callable<List<ErrorMessageEntity>>() {
            @Override
            public List<ErrorMessageEntity> call() throws Exception {
                final String _sql = "SELECT * FROM error_message";
                // Takes a pooled query object with zero bind arguments; it must be released in the
                // finally block to go back to the pool.
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
                // false asks for no cursor copy, and null passes no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once before the loop; a missing
                    // column throws instead of reading the wrong field.
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
                    final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
                    final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
                    final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    // Presized to the row count; with no rows the loop never runs, and an empty
                    // list, not null, is returned.
                    final List<ErrorMessageEntity> _result = new ArrayList<ErrorMessageEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpUuid;
                        // Each string column is checked for NULL first, so an absent value maps to
                        // null.
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpClientId;
                        if (_cursor.isNull(_cursorIndexOfClientId)) {
                            _tmpClientId = null;
                        } else {
                            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                        }
                        final String _tmpService;
                        if (_cursor.isNull(_cursorIndexOfService)) {
                            _tmpService = null;
                        } else {
                            _tmpService = _cursor.getString(_cursorIndexOfService);
                        }
                        final String _tmpErrorCode;
                        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                            _tmpErrorCode = null;
                        } else {
                            _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
                        }
                        final MessageLocaleEntity _tmpErrorMessage;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfErrorMessage);
                        }
                        _tmpErrorMessage = MessageLocaleConverter.toMessageLocale(_tmp);
                        final int _tmpActive;
                        // active has no null check; on the Android cursor, a NULL there reads as 0
                        // through getInt.
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        _result.add(new ErrorMessageEntity(_tmpUuid, _tmpClientId, _tmpService, _tmpErrorCode, _tmpErrorMessage, _tmpActive));
                    }
                    return _result;
                } finally {
                    // Closing the cursor and then releasing the statement in finally frees both
                    // even when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        });
    }

    /**
     * Empty because MessageLocaleConverter is called through static methods, so Room has no
     * converter instance to supply.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
