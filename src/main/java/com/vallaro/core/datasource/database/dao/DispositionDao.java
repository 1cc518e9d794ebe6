package com.vallaro.core.datasource.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.vallaro.core.data.entities.DispositionEntity;

/** The saved dispositions, one per outlet. */
@Dao
public interface DispositionDao {
    /** Saves the disposition, replacing the one saved for the same outlet. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DispositionEntity disposition);

    /** The disposition saved for the outlet, or null. */
    @Query("SELECT * FROM disposition WHERE outletId = :outletId")
    DispositionEntity getByOutletId(int outletId);
}
