/*
 * Checks that the Room database, built over a file that already holds an unrelated table, still
 * fires its create and open callbacks in that order, hands out one DAO instance, and stores error
 * messages through it. The test seeds the file, then builds the database with a callback that
 * records what it sees. It forces the open by asking for a writable database. It then inserts two
 * rows that share an error code and expects only the later one to remain, and finally clears every
 * table.
 */
package com.vallaro.core.datasource.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.vallaro.core.data.entities.ErrorMessageEntity;
import com.vallaro.core.data.entities.MessageLocaleEntity;
import com.vallaro.core.datasource.database.dao.ErrorMessageDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PHDatabaseTest {

    @Test
    public void opensValidatedAndStoresThroughItsDaos() {
        Application app = RuntimeEnvironment.getApplication();
        // A database file that already holds a table makes Room validate the schema when it creates its tables.
        SQLiteDatabase seed = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("ph.db"), null);
        seed.execSQL("CREATE TABLE seed (x INTEGER)");
        seed.close();

        // The callbacks append their names here in the order Room fires them. The list is checked
        // only after the helper has been opened.
        List<String> calls = new ArrayList<>();
        // allowMainThreadQueries lets the DAO calls and blockingGet run on the test thread without
        // Room's main-thread check failing them.
        PHDatabase db = Room.databaseBuilder(app, PHDatabase.class, "ph.db")
                .allowMainThreadQueries()
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase sqlDb) {
                        calls.add("create");
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase sqlDb) {
                        calls.add("open");
                    }
                })
                .build();
        try {
            // Building the database does not open the file. Asking for a writable database is what
            // runs onCreate and then onOpen, which is why the callback list is read only after
            // this call.
            db.getOpenHelper().getWritableDatabase();
            assertEquals(Arrays.asList("create", "open"), calls);

            ErrorMessageDao errorMessages = db.getErrorMessageDao();
            // The database caches its DAO, so a second call to the getter must return the very
            // same object.
            assertSame(errorMessages, db.getErrorMessageDao());
            errorMessages.insertAll(Collections.singletonList(new ErrorMessageEntity("u1", "c1", "s1", "APP-001",
                    new MessageLocaleEntity("old text", null, null, null), 1)));
            // The second entity reuses error code APP-001 but has another uuid. A single row left
            // afterwards means the insert replaced the earlier row by code instead of adding one.
            // Every field, including active 0 and the null third locale, must come from this
            // second entity.
            errorMessages.insertAll(Collections.singletonList(new ErrorMessageEntity("u2", "c2", "s2", "APP-001",
                    new MessageLocaleEntity("new text", "second", null, null), 0)));
            List<ErrorMessageEntity> all = errorMessages.getAll().blockingGet();
            assertEquals(1, all.size());
            ErrorMessageEntity message = all.get(0);
            assertEquals(Arrays.asList("u2", "c2", "s2", "APP-001", "new text", "second", null, 0),
                    Arrays.asList(message.getUuid(), message.getClientId(), message.getService(), message.getErrorCode(),
                            message.getErrorMessage().getEn(), message.getErrorMessage().getLocale2(),
                            message.getErrorMessage().getLocale3(), message.getActive()));

            // clearAllTables empties the tables but leaves the database open, so the same DAO can
            // still query and now gets an empty list.
            db.clearAllTables();
            assertTrue(errorMessages.getAll().blockingGet().isEmpty());
        } finally {
            // Closing in finally keeps a failed assertion from leaving the database file open.
            db.close();
        }
    }
}
