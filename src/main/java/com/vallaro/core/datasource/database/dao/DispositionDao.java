package com.vallaro.core.datasource.database.dao;

import androidx.room.Dao;

/** The disposition table's DAO. Nothing in the app calls a member of it yet. */
@Dao
public interface DispositionDao {
}
