package com.vallaro.core.datasource.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallaro.core.data.entities.DispositionEntity;

import java.util.Collections;
import java.util.List;

/** DispositionDao written the way Room generates it. */
public final class DispositionDao_Impl implements DispositionDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DispositionEntity> __insertionAdapterOfDispositionEntity;

    public DispositionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDispositionEntity = new EntityInsertionAdapter<DispositionEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `disposition` (`outletId`,`outletUuid`,`outletName`,`tier`,`outletCode`,`zipCode`,`zoneName`,`phoneNumber`,`addressName`,`address`,`addressCode`,`lat`,`lng`,`house`,`landmark`,`blockNo`,`company`,`unitNo`,`streetName`,`levelNo`,`city`,`state`,`town`,`prefecture`,`minCart`,`outletAddress`,`dispositionType`,`curbSide`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DispositionEntity value) {
                stmt.bindLong(1, value.getOutletId());
                if (value.getOutletUuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOutletUuid());
                }
                if (value.getOutletName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOutletName());
                }
                stmt.bindLong(4, value.getTier());
                if (value.getOutletCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOutletCode());
                }
                if (value.getZipCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getZipCode());
                }
                if (value.getZoneName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getZoneName());
                }
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPhoneNumber());
                }
                if (value.getAddressName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAddressName());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAddress());
                }
                if (value.getAddressCode() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAddressCode());
                }
                if (value.getLat() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindDouble(12, value.getLat());
                }
                if (value.getLng() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindDouble(13, value.getLng());
                }
                if (value.getHouse() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHouse());
                }
                if (value.getLandmark() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getLandmark());
                }
                if (value.getBlockNo() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBlockNo());
                }
                if (value.getCompany() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCompany());
                }
                if (value.getUnitNo() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getUnitNo());
                }
                if (value.getStreetName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getStreetName());
                }
                if (value.getLevelNo() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getLevelNo());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCity());
                }
                if (value.getState() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getState());
                }
                if (value.getTown() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getTown());
                }
                if (value.getPrefecture() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getPrefecture());
                }
                if (value.getMinCart() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindDouble(25, value.getMinCart());
                }
                if (value.getOutletAddress() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getOutletAddress());
                }
                if (value.getDispositionType() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getDispositionType());
                }
                final Integer _tmp = value.getCurbSide() == null ? null : (value.getCurbSide() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, _tmp);
                }
            }
        };
    }

    @Override
    public void insert(final DispositionEntity disposition) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDispositionEntity.insert(disposition);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DispositionEntity getByOutletId(final int outletId) {
        final String _sql = "SELECT * FROM disposition WHERE outletId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, outletId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outletId");
            final int _cursorIndexOfOutletUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "outletUuid");
            final int _cursorIndexOfOutletName = CursorUtil.getColumnIndexOrThrow(_cursor, "outletName");
            final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
            final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outletCode");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfAddressCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCode");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
            final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
            final int _cursorIndexOfBlockNo = CursorUtil.getColumnIndexOrThrow(_cursor, "blockNo");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final int _cursorIndexOfUnitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNo");
            final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetName");
            final int _cursorIndexOfLevelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "levelNo");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
            final int _cursorIndexOfPrefecture = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture");
            final int _cursorIndexOfMinCart = CursorUtil.getColumnIndexOrThrow(_cursor, "minCart");
            final int _cursorIndexOfOutletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "outletAddress");
            final int _cursorIndexOfDispositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "dispositionType");
            final int _cursorIndexOfCurbSide = CursorUtil.getColumnIndexOrThrow(_cursor, "curbSide");
            final DispositionEntity _result;
            if (_cursor.moveToFirst()) {
                final int _tmpOutletId;
                _tmpOutletId = _cursor.getInt(_cursorIndexOfOutletId);
                final String _tmpOutletUuid;
                if (_cursor.isNull(_cursorIndexOfOutletUuid)) {
                    _tmpOutletUuid = null;
                } else {
                    _tmpOutletUuid = _cursor.getString(_cursorIndexOfOutletUuid);
                }
                final String _tmpOutletName;
                if (_cursor.isNull(_cursorIndexOfOutletName)) {
                    _tmpOutletName = null;
                } else {
                    _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
                }
                final int _tmpTier;
                _tmpTier = _cursor.getInt(_cursorIndexOfTier);
                final String _tmpOutletCode;
                if (_cursor.isNull(_cursorIndexOfOutletCode)) {
                    _tmpOutletCode = null;
                } else {
                    _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
                }
                final String _tmpZipCode;
                if (_cursor.isNull(_cursorIndexOfZipCode)) {
                    _tmpZipCode = null;
                } else {
                    _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
                }
                final String _tmpZoneName;
                if (_cursor.isNull(_cursorIndexOfZoneName)) {
                    _tmpZoneName = null;
                } else {
                    _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
                }
                final String _tmpPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                final String _tmpAddressName;
                if (_cursor.isNull(_cursorIndexOfAddressName)) {
                    _tmpAddressName = null;
                } else {
                    _tmpAddressName = _cursor.getString(_cursorIndexOfAddressName);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpAddressCode;
                if (_cursor.isNull(_cursorIndexOfAddressCode)) {
                    _tmpAddressCode = null;
                } else {
                    _tmpAddressCode = _cursor.getString(_cursorIndexOfAddressCode);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLng;
                if (_cursor.isNull(_cursorIndexOfLng)) {
                    _tmpLng = null;
                } else {
                    _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                }
                final String _tmpHouse;
                if (_cursor.isNull(_cursorIndexOfHouse)) {
                    _tmpHouse = null;
                } else {
                    _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
                }
                final String _tmpLandmark;
                if (_cursor.isNull(_cursorIndexOfLandmark)) {
                    _tmpLandmark = null;
                } else {
                    _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
                }
                final String _tmpBlockNo;
                if (_cursor.isNull(_cursorIndexOfBlockNo)) {
                    _tmpBlockNo = null;
                } else {
                    _tmpBlockNo = _cursor.getString(_cursorIndexOfBlockNo);
                }
                final String _tmpCompany;
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _tmpCompany = null;
                } else {
                    _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                }
                final String _tmpUnitNo;
                if (_cursor.isNull(_cursorIndexOfUnitNo)) {
                    _tmpUnitNo = null;
                } else {
                    _tmpUnitNo = _cursor.getString(_cursorIndexOfUnitNo);
                }
                final String _tmpStreetName;
                if (_cursor.isNull(_cursorIndexOfStreetName)) {
                    _tmpStreetName = null;
                } else {
                    _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
                }
                final String _tmpLevelNo;
                if (_cursor.isNull(_cursorIndexOfLevelNo)) {
                    _tmpLevelNo = null;
                } else {
                    _tmpLevelNo = _cursor.getString(_cursorIndexOfLevelNo);
                }
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpTown;
                if (_cursor.isNull(_cursorIndexOfTown)) {
                    _tmpTown = null;
                } else {
                    _tmpTown = _cursor.getString(_cursorIndexOfTown);
                }
                final String _tmpPrefecture;
                if (_cursor.isNull(_cursorIndexOfPrefecture)) {
                    _tmpPrefecture = null;
                } else {
                    _tmpPrefecture = _cursor.getString(_cursorIndexOfPrefecture);
                }
                final Double _tmpMinCart;
                if (_cursor.isNull(_cursorIndexOfMinCart)) {
                    _tmpMinCart = null;
                } else {
                    _tmpMinCart = _cursor.getDouble(_cursorIndexOfMinCart);
                }
                final String _tmpOutletAddress;
                if (_cursor.isNull(_cursorIndexOfOutletAddress)) {
                    _tmpOutletAddress = null;
                } else {
                    _tmpOutletAddress = _cursor.getString(_cursorIndexOfOutletAddress);
                }
                final String _tmpDispositionType;
                if (_cursor.isNull(_cursorIndexOfDispositionType)) {
                    _tmpDispositionType = null;
                } else {
                    _tmpDispositionType = _cursor.getString(_cursorIndexOfDispositionType);
                }
                final Boolean _tmpCurbSide;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfCurbSide)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfCurbSide);
                }
                _tmpCurbSide = _tmp == null ? null : _tmp != 0;
                _result = new DispositionEntity(_tmpOutletId, _tmpOutletUuid, _tmpOutletName, _tmpTier, _tmpOutletCode, _tmpZipCode, _tmpZoneName, _tmpPhoneNumber, _tmpAddressName, _tmpAddress, _tmpAddressCode, _tmpLat, _tmpLng, _tmpHouse, _tmpLandmark, _tmpBlockNo, _tmpCompany, _tmpUnitNo, _tmpStreetName, _tmpLevelNo, _tmpCity, _tmpState, _tmpTown, _tmpPrefecture, _tmpMinCart, _tmpOutletAddress, _tmpDispositionType, _tmpCurbSide);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
