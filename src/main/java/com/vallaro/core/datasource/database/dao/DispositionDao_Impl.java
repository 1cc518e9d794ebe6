/*
 * Room implementation of a DAO with no methods: it keeps the database it is given and declares no
 * type converters.
 */
package com.vallaro.core.datasource.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** DispositionDao written the way Room generates it. */
public final class DispositionDao_Impl implements DispositionDao {
    private final RoomDatabase __db;

    public DispositionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
