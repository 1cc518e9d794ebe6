/*
 * Holds one saved order disposition as an immutable Room row: every value is set once through the
 * constructor and read back through getters. Room maps each column to the private field of the
 * same name. It builds rows with the constructor whose parameter names match the fields and reads
 * them through the getters.
 */
package com.vallaro.core.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The saved order disposition (table disposition): the outlet, the delivery address or pick-up details. */
@Entity(tableName = "disposition")
public final class DispositionEntity {
    @PrimaryKey
    private final int outletId;
    @NonNull
    private final String outletUuid;
    @NonNull
    private final String outletName;
    /**
     * A primitive int, so the tier column is NOT NULL and a missing tier cannot be stored.
     */
    private final int tier;
    @NonNull
    private final String outletCode;
    private final String zipCode;
    private final String zoneName;
    private final String phoneNumber;
    private final String addressName;
    private final String address;
    private final String addressCode;
    /**
     * Boxed Double, so a row without coordinates stores NULL rather than 0.0.
     */
    private final Double lat;
    private final Double lng;
    private final String house;
    private final String landmark;
    private final String blockNo;
    private final String company;
    private final String unitNo;
    private final String streetName;
    private final String levelNo;
    private final String city;
    private final String state;
    private final String town;
    private final String prefecture;
    /**
     * Boxed, so NULL here is distinct from a minimum of 0.
     */
    private final Double minCart;
    private final String outletAddress;
    /**
     * A NOT NULL column; its allowed values are not fixed by this class.
     */
    @NonNull
    private final String dispositionType;
    /**
     * Room stores a Boolean as INTEGER 1 or 0, and null as NULL.
     */
    private final Boolean curbSide;

    /**
     * Parameter names must stay equal to the field names, because Room matches them by name to
     * build a row from a query.
     */
    public DispositionEntity(int outletId,
            @NonNull String outletUuid,
            @NonNull String outletName,
            int tier,
            @NonNull String outletCode,
            String zipCode,
            String zoneName,
            String phoneNumber,
            String addressName,
            String address,
            String addressCode,
            Double lat,
            Double lng,
            String house,
            String landmark,
            String blockNo,
            String company,
            String unitNo,
            String streetName,
            String levelNo,
            String city,
            String state,
            String town,
            String prefecture,
            Double minCart,
            String outletAddress,
            @NonNull String dispositionType,
            Boolean curbSide) {
        // No value is checked: @NonNull is only an annotation, so Java callers can still pass
        // null.
        this.outletId = outletId;
        this.outletUuid = outletUuid;
        this.outletName = outletName;
        this.tier = tier;
        this.outletCode = outletCode;
        this.zipCode = zipCode;
        this.zoneName = zoneName;
        this.phoneNumber = phoneNumber;
        this.addressName = addressName;
        this.address = address;
        this.addressCode = addressCode;
        this.lat = lat;
        this.lng = lng;
        this.house = house;
        this.landmark = landmark;
        this.blockNo = blockNo;
        this.company = company;
        this.unitNo = unitNo;
        this.streetName = streetName;
        this.levelNo = levelNo;
        this.city = city;
        this.state = state;
        this.town = town;
        this.prefecture = prefecture;
        this.minCart = minCart;
        this.outletAddress = outletAddress;
        this.dispositionType = dispositionType;
        this.curbSide = curbSide;
    }

    /**
     * Room reads every private field through its getter, so each column needs a getter named after
     * its field.
     */
    public int getOutletId() {
        return outletId;
    }

    @NonNull
    public String getOutletUuid() {
        return outletUuid;
    }

    @NonNull
    public String getOutletName() {
        return outletName;
    }

    public int getTier() {
        return tier;
    }

    @NonNull
    public String getOutletCode() {
        return outletCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getHouse() {
        return house;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getBlockNo() {
        return blockNo;
    }

    public String getCompany() {
        return company;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getLevelNo() {
        return levelNo;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getTown() {
        return town;
    }

    public String getPrefecture() {
        return prefecture;
    }

    public Double getMinCart() {
        return minCart;
    }

    public String getOutletAddress() {
        return outletAddress;
    }

    @NonNull
    public String getDispositionType() {
        return dispositionType;
    }

    public Boolean getCurbSide() {
        return curbSide;
    }
}
