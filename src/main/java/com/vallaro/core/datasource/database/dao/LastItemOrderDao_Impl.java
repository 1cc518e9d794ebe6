/*
 * A Room-style implementation of LastItemOrderDao that keeps the database it is given and reports
 * that it needs no type converters, since the DAO declares no queries.
 */
package com.vallaro.core.datasource.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** LastItemOrderDao written the way Room generates it. */
public final class LastItemOrderDao_Impl implements LastItemOrderDao {
    private final RoomDatabase __db;

    public LastItemOrderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
