package com.vallaro.core.datasource.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.vallaro.core.data.entities.ErrorMessageEntity;

import java.util.List;

import io.reactivex.Single;

/** The server-defined error messages kept on the device. */
@Dao
public interface ErrorMessageDao {
    /** Saves the messages, replacing those with the same error code. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ErrorMessageEntity> errorMessages);

    /** All saved messages, read when subscribed. */
    @Query("SELECT * FROM error_message")
    Single<List<ErrorMessageEntity>> getAll();
}
