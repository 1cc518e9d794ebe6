package com.vallaro.core.datasource.database;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DispositionDao;
import unnamed.DispositionDao_Impl;
import unnamed.ErrorMessageDao;
import unnamed.LastItemOrderDao;
import unnamed.bk;
import unnamed.hj;
import unnamed.ho;
import unnamed.jk;
import unnamed.kk;
import unnamed.o;
import unnamed.oj;
import unnamed.qj;
import unnamed.rj;
import unnamed.xj;
import unnamed.yj;

public final class PHDatabase_Impl extends PHDatabase {
    public volatile DispositionDao _dispositionDao;
    public volatile ErrorMessageDao _errorMessageDao;
    public volatile LastItemOrderDao _lastItemOrderDao;

    @Override
    public oj d() {
        return new oj(this, new HashMap(0), new HashMap(0), "LAST_ITEM_ORDER", "error_message", "disposition");
    }

    @Override
    public kk e(hj configuration) {
        rj openHelper = new rj(configuration, new rj.a(6) {
            @Override
            public void a(jk db) {
                // Creates each table only if absent, then records the schema identity hash in
                // room_master_table. The hash written here must match the one passed to the open
                // helper below, or the helper will treat the stored schema as different.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LAST_ITEM_ORDER` (`item_uuid` TEXT NOT NULL, `category_uuid` TEXT, `user_id` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LAST_ITEM_ORDER_item_uuid` ON `LAST_ITEM_ORDER` (`item_uuid`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `error_message` (`uuid` TEXT NOT NULL, `clientId` TEXT NOT NULL, `service` TEXT NOT NULL, `errorCode` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`errorCode`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `disposition` (`outletId` INTEGER NOT NULL, `outletUuid` TEXT NOT NULL, `outletName` TEXT NOT NULL, `tier` INTEGER NOT NULL, `outletCode` TEXT NOT NULL, `zipCode` TEXT, `zoneName` TEXT, `phoneNumber` TEXT, `addressName` TEXT, `address` TEXT, `addressCode` TEXT, `lat` REAL, `lng` REAL, `house` TEXT, `landmark` TEXT, `blockNo` TEXT, `company` TEXT, `unitNo` TEXT, `streetName` TEXT, `levelNo` TEXT, `city` TEXT, `state` TEXT, `town` TEXT, `prefecture` TEXT, `minCart` REAL, `outletAddress` TEXT, `dispositionType` TEXT NOT NULL, `curbSide` INTEGER, PRIMARY KEY(`outletId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row id 42 is the fixed key this hash is stored under. INSERT OR REPLACE
                // leaves exactly one identity row however often creation runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e168b086481b38ac0bb4f92874b439c')");
            }

            @Override
            public void b(jk db) {
                // Drops all three entity tables so they can be recreated from scratch. Any rows
                // they held are lost.
                db.execSQL("DROP TABLE IF EXISTS `LAST_ITEM_ORDER`");
                db.execSQL("DROP TABLE IF EXISTS `error_message`");
                db.execSQL("DROP TABLE IF EXISTS `disposition`");
                // Registered callbacks must not be null
                if (PHDatabase_Impl.this.g != null) {
                    int size = PHDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        if (((qj.b) PHDatabase_Impl.this.g.get(i)) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void c(jk db) {
                // Runs when the database is created. Every registered callback must be non-null,
                // and a null entry aborts here.
                if (PHDatabase_Impl.this.g != null) {
                    int size = PHDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        if (((qj.b) PHDatabase_Impl.this.g.get(i)) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void d(jk db) {
                // The opened connection is stored before m(db) and the callbacks run, so that
                // anything they reach through this database already sees it.
                PHDatabase_Impl.this.a = db;
                PHDatabase_Impl.this.m(db);
                if (PHDatabase_Impl.this.g != null) {
                    int size = PHDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        // Every callback is cast to ho, so each entry in g must be of that type or
                        // the cast fails. For each one, the WorkDatabase statement runs in its own
                        // transaction. With two callbacks it executes twice, each time committed
                        // separately.
                        if (((ho) (qj.b) PHDatabase_Impl.this.g.get(i)) == null) {
                            throw null;
                        }
                        // Each registered work callback runs its open statement in a transaction
                        db.beginTransaction();
                        try {
                            db.execSQL(WorkDatabase.v());
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    }
                }
            }

            @Override
            public void e(jk db) {
            }

            @Override
            public void f(jk db) {
                // The hook that runs before migration delegates to o.x. The hook that runs after
                // migration, above, does nothing.
                o.x(db);
            }

            @Override
            public rj.b g(jk db) {
                // Builds the expected shape of each table and compares it with what is actually on
                // disk. The first mismatch returns false with both shapes in the message, and
                // later tables are not checked. These maps must stay in step with the CREATE
                // statements above. A column differing in type, nullability or primary-key
                // position fails validation.
                HashMap hashMap = new HashMap(4);
                hashMap.put("item_uuid", new bk.a("item_uuid", "TEXT", true, 0, (String) null, 1));
                hashMap.put("category_uuid", new bk.a("category_uuid", "TEXT", false, 0, (String) null, 1));
                hashMap.put("user_id", new bk.a("user_id", "INTEGER", false, 0, (String) null, 1));
                // "id" is the primary key, so its position is 1. Because its notNull flag is false
                // here, the CREATE statement must not declare it NOT NULL either.
                hashMap.put("id", new bk.a("id", "INTEGER", false, 1, (String) null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // The unique index on item_uuid is part of the expected shape. Dropping it from
                // the CREATE statement, or making it non-unique, fails the check.
                hashSet2.add(new bk.d("index_LAST_ITEM_ORDER_item_uuid", true, Arrays.asList(new String[]{"item_uuid"}), Arrays.asList(new String[]{"ASC"})));
                bk lastItemOrderExpected = new bk("LAST_ITEM_ORDER", hashMap, hashSet, hashSet2);
                bk lastItemOrderFound = bk.a(db, "LAST_ITEM_ORDER");
                if (!lastItemOrderExpected.equals(lastItemOrderFound)) {
                    return new rj.b(false, "LAST_ITEM_ORDER(com.vallaro.core.data.entities.LastItemOrderEntity).\n Expected:\n" + lastItemOrderExpected + "\n Found:\n" + lastItemOrderFound);
                }
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("uuid", new bk.a("uuid", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("clientId", new bk.a("clientId", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("service", new bk.a("service", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("errorCode", new bk.a("errorCode", "TEXT", true, 1, (String) null, 1));
                hashMap2.put("errorMessage", new bk.a("errorMessage", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("active", new bk.a("active", "INTEGER", true, 0, (String) null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                bk errorMessageExpected = new bk("error_message", hashMap2, hashSet3, hashSet4);
                bk errorMessageFound = bk.a(db, "error_message");
                if (!errorMessageExpected.equals(errorMessageFound)) {
                    return new rj.b(false, "error_message(com.vallaro.core.data.entities.ErrorMessageEntity).\n Expected:\n" + errorMessageExpected + "\n Found:\n" + errorMessageFound);
                }
                // Capacity 28 matches the 28 columns of disposition. Its only primary key is
                // outletId.
                HashMap hashMap3 = new HashMap(28);
                hashMap3.put("outletId", new bk.a("outletId", "INTEGER", true, 1, (String) null, 1));
                hashMap3.put("outletUuid", new bk.a("outletUuid", "TEXT", true, 0, (String) null, 1));
                hashMap3.put("outletName", new bk.a("outletName", "TEXT", true, 0, (String) null, 1));
                hashMap3.put("tier", new bk.a("tier", "INTEGER", true, 0, (String) null, 1));
                hashMap3.put("outletCode", new bk.a("outletCode", "TEXT", true, 0, (String) null, 1));
                hashMap3.put("zipCode", new bk.a("zipCode", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("zoneName", new bk.a("zoneName", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("phoneNumber", new bk.a("phoneNumber", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("addressName", new bk.a("addressName", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("address", new bk.a("address", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("addressCode", new bk.a("addressCode", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("lat", new bk.a("lat", "REAL", false, 0, (String) null, 1));
                hashMap3.put("lng", new bk.a("lng", "REAL", false, 0, (String) null, 1));
                hashMap3.put("house", new bk.a("house", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("landmark", new bk.a("landmark", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("blockNo", new bk.a("blockNo", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("company", new bk.a("company", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("unitNo", new bk.a("unitNo", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("streetName", new bk.a("streetName", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("levelNo", new bk.a("levelNo", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("city", new bk.a("city", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("state", new bk.a("state", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("town", new bk.a("town", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("prefecture", new bk.a("prefecture", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("minCart", new bk.a("minCart", "REAL", false, 0, (String) null, 1));
                hashMap3.put("outletAddress", new bk.a("outletAddress", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("dispositionType", new bk.a("dispositionType", "TEXT", true, 0, (String) null, 1));
                hashMap3.put("curbSide", new bk.a("curbSide", "INTEGER", false, 0, (String) null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                bk dispositionExpected = new bk("disposition", hashMap3, hashSet5, hashSet6);
                bk dispositionFound = bk.a(db, "disposition");
                if (!dispositionExpected.equals(dispositionFound)) {
                    return new rj.b(false, "disposition(com.vallaro.core.data.entities.DispositionEntity).\n Expected:\n" + dispositionExpected + "\n Found:\n" + dispositionFound);
                }
                return new rj.b(true, (String) null);
            }
        }, "6e168b086481b38ac0bb4f92874b439c", "250840c000800284b802684f9adb8989");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context fails fast here, with a clear message, rather than later inside the
        // helper factory.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The boolean passed as false is an argument to kk.b.
        kk.b helperConfiguration = new kk.b(context, name, openHelper, false);
        return configuration.a.a(helperConfiguration);
    }

    @Override
    public List<yj> g(Map<Class<? extends xj>, xj> map) {
        // No auto-migration specs are supplied, so the list is always empty.
        return Arrays.asList(new yj[0]);
    }

    @Override
    public Set<Class<? extends xj>> h() {
        return new HashSet();
    }

    @Override
    public DispositionDao getDispositionDao() {
        DispositionDao dispositionDao;
        // Double-checked lazy creation. The volatile field lets the unlocked read see a fully
        // built DAO, and the locked re-check makes sure only one DispositionDao_Impl is ever
        // created for this database.
        if (this._dispositionDao != null) {
            return this._dispositionDao;
        }
        synchronized (this) {
            if (this._dispositionDao == null) {
                this._dispositionDao = new DispositionDao_Impl(this);
            }
            dispositionDao = this._dispositionDao;
        }
        return dispositionDao;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        // Lists each DAO with no required type converters. A DAO missing from this map would have
        // its converter requirements go unchecked.
        HashMap hashMap = new HashMap();
        hashMap.put(DispositionDao.class, Collections.emptyList());
        hashMap.put(ErrorMessageDao.class, Collections.emptyList());
        hashMap.put(LastItemOrderDao.class, Collections.emptyList());
        return hashMap;
    }
}
