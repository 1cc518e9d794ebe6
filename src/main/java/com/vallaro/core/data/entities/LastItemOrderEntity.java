package com.vallaro.core.data.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** The last ordered item of a category for a user (table LAST_ITEM_ORDER, one row per item uuid). */
@Entity(tableName = "LAST_ITEM_ORDER", indices = {@Index(value = {"item_uuid"}, unique = true)})
public final class LastItemOrderEntity {
    // The unique index on item_uuid admits one row per item across all users and categories, so
    // inserting an item already stored collides, whatever its user.
    @ColumnInfo(name = "item_uuid")
    @NonNull
    private final String itemUuid;
    @ColumnInfo(name = "category_uuid")
    private final String categoryUuid;
    @ColumnInfo(name = "user_id")
    private final Long userId;
    // Boxed Long: a null id lets SQLite assign the next one on insert.
    @PrimaryKey(autoGenerate = true)
    private final Long id;

    public LastItemOrderEntity(@NonNull String itemUuid, String categoryUuid, Long userId, Long id) {
        this.itemUuid = itemUuid;
        this.categoryUuid = categoryUuid;
        this.userId = userId;
        this.id = id;
    }

    @NonNull
    public String getItemUuid() {
        return itemUuid;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getId() {
        return id;
    }
}
