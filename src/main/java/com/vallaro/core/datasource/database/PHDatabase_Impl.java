/*
 * Builds the concrete Room database for three tables (LAST_ITEM_ORDER, error_message and
 * disposition) and hands out one DAO of each kind per database object. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, validates and announces the version 6 schema, and
 * passes that delegate as the callback of the helper built by the configured factory. The
 * invalidation tracker watches the same three tables, and clearAllTables empties them together in
 * one transaction. The three DAO getters build their instances lazily under this object's monitor,
 * and onOpen stores the live connection in mDatabase before the tracker and callbacks use it.
 */
package com.vallaro.core.datasource.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.vallaro.core.datasource.database.dao.DispositionDao;
import com.vallaro.core.datasource.database.dao.DispositionDao_Impl;
import com.vallaro.core.datasource.database.dao.ErrorMessageDao;
import com.vallaro.core.datasource.database.dao.ErrorMessageDao_Impl;
import com.vallaro.core.datasource.database.dao.LastItemOrderDao;
import com.vallaro.core.datasource.database.dao.LastItemOrderDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PHDatabase_Impl extends PHDatabase {
    /**
     * Cached DAO instances stay null until first requested; they are volatile so that the unlocked
     * first check in each getter sees an instance fully published by another thread's synchronized
     * block.
     */
    public volatile DispositionDao _dispositionDao;
    public volatile ErrorMessageDao _errorMessageDao;
    public volatile LastItemOrderDao _lastItemOrderDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no view-to-table mappings, so the tracker
        // observes exactly the three tables named here.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "LAST_ITEM_ORDER", "error_message", "disposition");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's argument 6 is the schema version that RoomOpenHelper compares with the
        // version stored in the database file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // SQLite assigns id when a row is inserted with a null id, because the column is
                // INTEGER PRIMARY KEY AUTOINCREMENT; item_uuid is NOT NULL, and the next statement
                // makes it unique, so a second row with the same item_uuid violates that index.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LAST_ITEM_ORDER` (`item_uuid` TEXT NOT NULL, `category_uuid` TEXT, `user_id` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LAST_ITEM_ORDER_item_uuid` ON `LAST_ITEM_ORDER` (`item_uuid`)");
                // error_message is keyed on errorCode rather than uuid, so two rows with the same
                // errorCode collide even when their uuid values differ; active is stored as an
                // INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `error_message` (`uuid` TEXT NOT NULL, `clientId` TEXT NOT NULL, `service` TEXT NOT NULL, `errorCode` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`errorCode`))");
                // disposition is keyed on outletId; of its 28 columns only outletId, outletUuid,
                // outletName, tier, outletCode and dispositionType are NOT NULL, and every other
                // column accepts null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `disposition` (`outletId` INTEGER NOT NULL, `outletUuid` TEXT NOT NULL, `outletName` TEXT NOT NULL, `tier` INTEGER NOT NULL, `outletCode` TEXT NOT NULL, `zipCode` TEXT, `zoneName` TEXT, `phoneNumber` TEXT, `addressName` TEXT, `address` TEXT, `addressCode` TEXT, `lat` REAL, `lng` REAL, `house` TEXT, `landmark` TEXT, `blockNo` TEXT, `company` TEXT, `unitNo` TEXT, `streetName` TEXT, `levelNo` TEXT, `city` TEXT, `state` TEXT, `town` TEXT, `prefecture` TEXT, `minCart` REAL, `outletAddress` TEXT, `dispositionType` TEXT NOT NULL, `curbSide` INTEGER, PRIMARY KEY(`outletId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, even when this runs again. The
                // hash it stores is the same string passed as the first hash to RoomOpenHelper
                // below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e168b086481b38ac0bb4f92874b439c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the three entity tables are dropped here; room_master_table is left in
                // place, and createAllTables rewrites its row through INSERT OR REPLACE.
                db.execSQL("DROP TABLE IF EXISTS `LAST_ITEM_ORDER`");
                db.execSQL("DROP TABLE IF EXISTS `error_message`");
                db.execSQL("DROP TABLE IF EXISTS `disposition`");
                // Each registered callback hears of the destructive migration
                if (PHDatabase_Impl.this.mCallbacks != null) {
                    int size = PHDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PHDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs when the database is created, and hands it to every registered callback.
                if (PHDatabase_Impl.this.mCallbacks != null) {
                    int size = PHDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PHDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened connection is stored before internalInitInvalidationTracker(db) and
                // the callbacks run, so that anything they reach through this database already sees it.
                PHDatabase_Impl.this.mDatabase = db;
                PHDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (PHDatabase_Impl.this.mCallbacks != null) {
                    int size = PHDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PHDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // The hook that runs before migration delegates to DBUtil.dropFtsSyncTriggers. The
                // hook that runs after migration, above, does nothing.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(4);
                // Each Column gives the name, declared type, notNull, primary key position (0
                // means not in the key), default value and a created-from flag of 1. For example,
                // id is notNull false with position 1, matching "id INTEGER PRIMARY KEY
                // AUTOINCREMENT", which has no NOT NULL clause.
                hashMap.put("item_uuid", new TableInfo.Column("item_uuid", "TEXT", true, 0, (String) null, 1));
                hashMap.put("category_uuid", new TableInfo.Column("category_uuid", "TEXT", false, 0, (String) null, 1));
                hashMap.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, (String) null, 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                // The empty set holds the expected foreign keys (none), and hashSet2 holds the
                // single unique ascending index on item_uuid that createAllTables creates.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_LAST_ITEM_ORDER_item_uuid", true, Arrays.asList(new String[]{"item_uuid"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo lastItemOrderExpected = new TableInfo("LAST_ITEM_ORDER", hashMap, hashSet, hashSet2);
                // TableInfo.read describes the table as it exists in the opened file. equals then
                // compares columns, foreign keys and indices, so a change in type, nullability,
                // key position or index uniqueness makes this check fail.
                TableInfo lastItemOrderFound = TableInfo.read(db, "LAST_ITEM_ORDER");
                if (!lastItemOrderExpected.equals(lastItemOrderFound)) {
                    // The first mismatching table ends validation, and later tables are not
                    // checked; the message names the table and its entity class and prints both
                    // the expected and the found descriptions.
                    return new RoomOpenHelper.ValidationResult(false, "LAST_ITEM_ORDER(com.vallaro.core.data.entities.LastItemOrderEntity).\n Expected:\n" + lastItemOrderExpected + "\n Found:\n" + lastItemOrderFound);
                }
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("service", new TableInfo.Column("service", "TEXT", true, 0, (String) null, 1));
                // errorCode carries primary key position 1, matching the PRIMARY KEY(errorCode)
                // clause in createAllTables; uuid carries 0.
                hashMap2.put("errorCode", new TableInfo.Column("errorCode", "TEXT", true, 1, (String) null, 1));
                hashMap2.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("active", new TableInfo.Column("active", "INTEGER", true, 0, (String) null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo errorMessageExpected = new TableInfo("error_message", hashMap2, hashSet3, hashSet4);
                TableInfo errorMessageFound = TableInfo.read(db, "error_message");
                if (!errorMessageExpected.equals(errorMessageFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "error_message(com.vallaro.core.data.entities.ErrorMessageEntity).\n Expected:\n" + errorMessageExpected + "\n Found:\n" + errorMessageFound);
                }
                // The capacity of 28 equals the number of disposition columns put below.
                HashMap hashMap3 = new HashMap(28);
                // outletId is the only column with key position 1, matching PRIMARY KEY(outletId);
                // lat, lng and minCart are REAL and nullable.
                hashMap3.put("outletId", new TableInfo.Column("outletId", "INTEGER", true, 1, (String) null, 1));
                hashMap3.put("outletUuid", new TableInfo.Column("outletUuid", "TEXT", true, 0, (String) null, 1));
                hashMap3.put("outletName", new TableInfo.Column("outletName", "TEXT", true, 0, (String) null, 1));
                hashMap3.put("tier", new TableInfo.Column("tier", "INTEGER", true, 0, (String) null, 1));
                hashMap3.put("outletCode", new TableInfo.Column("outletCode", "TEXT", true, 0, (String) null, 1));
                hashMap3.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("zoneName", new TableInfo.Column("zoneName", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("addressName", new TableInfo.Column("addressName", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("address", new TableInfo.Column("address", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("addressCode", new TableInfo.Column("addressCode", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("lat", new TableInfo.Column("lat", "REAL", false, 0, (String) null, 1));
                hashMap3.put("lng", new TableInfo.Column("lng", "REAL", false, 0, (String) null, 1));
                hashMap3.put("house", new TableInfo.Column("house", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("blockNo", new TableInfo.Column("blockNo", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("company", new TableInfo.Column("company", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("unitNo", new TableInfo.Column("unitNo", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("streetName", new TableInfo.Column("streetName", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("levelNo", new TableInfo.Column("levelNo", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("city", new TableInfo.Column("city", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("state", new TableInfo.Column("state", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("town", new TableInfo.Column("town", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("prefecture", new TableInfo.Column("prefecture", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("minCart", new TableInfo.Column("minCart", "REAL", false, 0, (String) null, 1));
                hashMap3.put("outletAddress", new TableInfo.Column("outletAddress", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("dispositionType", new TableInfo.Column("dispositionType", "TEXT", true, 0, (String) null, 1));
                hashMap3.put("curbSide", new TableInfo.Column("curbSide", "INTEGER", false, 0, (String) null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo dispositionExpected = new TableInfo("disposition", hashMap3, hashSet5, hashSet6);
                TableInfo dispositionFound = TableInfo.read(db, "disposition");
                if (!dispositionExpected.equals(dispositionFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "disposition(com.vallaro.core.data.entities.DispositionEntity).\n Expected:\n" + dispositionExpected + "\n Found:\n" + dispositionFound);
                }
                // This point is reached only when all three tables match their expected
                // descriptions.
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "6e168b086481b38ac0bb4f92874b439c", "250840c000800284b802684f9adb8989");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context is rejected here with IllegalArgumentException before any helper is
        // built; name is passed on as given.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // noBackupDirectory stays false, the builder's default.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        // The configured factory builds the real helper. Because the RoomOpenHelper is its
        // callback, create, upgrade and open events reach the delegate above.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread throws on the main thread unless the configuration allows
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so if any statement throws,
            // setTransactionSuccessful is skipped and none of the deletions is kept.
            super.beginTransaction();
            db.execSQL("DELETE FROM `LAST_ITEM_ORDER`");
            db.execSQL("DELETE FROM `error_message`");
            db.execSQL("DELETE FROM `disposition`");
            super.setTransactionSuccessful();
        } finally {
            // These steps run in finally, so they also run after a rolled-back attempt. A full WAL
            // checkpoint copies the logged pages back into the main file, and its cursor is closed
            // at once.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM runs only outside a transaction, because SQLite refuses VACUUM inside one. An
            // enclosing transaction still open on this connection therefore skips it.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto migrations are declared, and getRequiredAutoMigrationSpecs returns an empty set,
        // so the map argument is not read.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public DispositionDao getDispositionDao() {
        DispositionDao dispositionDao;
        // The unlocked fast path returns the cached DAO. Inside the monitor the field is checked
        // again, so two racing threads build only one DispositionDao_Impl, and the local holds the
        // value read under the lock.
        if (this._dispositionDao != null) {
            return this._dispositionDao;
        }
        // All three getters lock the same monitor, this database object, so creating one DAO
        // briefly blocks the first calls to the others.
        synchronized (this) {
            if (this._dispositionDao == null) {
                this._dispositionDao = new DispositionDao_Impl(this);
            }
            dispositionDao = this._dispositionDao;
        }
        return dispositionDao;
    }

    @Override
    public ErrorMessageDao getErrorMessageDao() {
        ErrorMessageDao errorMessageDao;
        // Same double-checked pattern as getDispositionDao: at most one ErrorMessageDao_Impl is
        // built for this database.
        if (this._errorMessageDao != null) {
            return this._errorMessageDao;
        }
        synchronized (this) {
            if (this._errorMessageDao == null) {
                this._errorMessageDao = new ErrorMessageDao_Impl(this);
            }
            errorMessageDao = this._errorMessageDao;
        }
        return errorMessageDao;
    }

    @Override
    public LastItemOrderDao lastItemOrderDao() {
        LastItemOrderDao lastItemOrderDao;
        // Same double-checked pattern again, producing at most one LastItemOrderDao_Impl.
        if (this._lastItemOrderDao != null) {
            return this._lastItemOrderDao;
        }
        synchronized (this) {
            if (this._lastItemOrderDao == null) {
                this._lastItemOrderDao = new LastItemOrderDao_Impl(this);
            }
            lastItemOrderDao = this._lastItemOrderDao;
        }
        return lastItemOrderDao;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Each DAO maps to an empty list, so none of the three needs a type converter supplied.
        hashMap.put(DispositionDao.class, Collections.emptyList());
        hashMap.put(ErrorMessageDao.class, Collections.emptyList());
        hashMap.put(LastItemOrderDao.class, Collections.emptyList());
        return hashMap;
    }
}
