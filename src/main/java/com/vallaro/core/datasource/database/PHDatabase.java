package com.vallaro.core.datasource.database;

import androidx.room.RoomDatabase;

import com.vallaro.core.datasource.database.dao.DispositionDao;
import com.vallaro.core.datasource.database.dao.ErrorMessageDao;
import com.vallaro.core.datasource.database.dao.LastItemOrderDao;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b'\u0018\0 \t2\u00020\u0001:\u0001\tB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H&J\b\u0010\u0005\u001a\u00020\u0006H&J\b\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\n"}, d2 = {"Lcom/vallaro/core/datasource/database/PHDatabase;", "Landroidx/room/RoomDatabase;", "()V", "getDispositionDao", "Lcom/vallaro/core/datasource/database/dao/DispositionDao;", "getErrorMessageDao", "Lcom/vallaro/core/datasource/database/dao/ErrorMessageDao;", "lastItemOrderDao", "Lcom/vallaro/core/datasource/database/dao/LastItemOrderDao;", "Companion", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public abstract class PHDatabase extends RoomDatabase {
    public static volatile PHDatabase instance;
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public abstract DispositionDao getDispositionDao();

    public abstract ErrorMessageDao getErrorMessageDao();

    public abstract LastItemOrderDao lastItemOrderDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
