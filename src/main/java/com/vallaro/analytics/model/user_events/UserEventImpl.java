/*
 * Builds an analytics event whose bundle flattens user fields and values read from a
 * ScreenLoadAuto into string keys. The constructor stores its arguments, applying the device-type
 * default first. getBundle rebuilds a new Bundle from the stored fields on every call, so changes
 * to the public fields show up in later bundles.
 */
package com.vallaro.analytics.model.user_events;

import android.os.Bundle;

import unnamed.ScreenLoadAuto;

public class UserEventImpl implements UserEvent {

    public String _eventName;
    public ScreenLoadAuto _screenLoadAuto;
    public String _user_device_typeRollup;
    public String _userStatus ;
    public String _customerId ;
    public String _customerStatus;


    /**
     * The mask is tested before any field is assigned, so the default replaces whatever device
     * type was passed in, and bits other than 0x4 have no effect. For example, mask 5 stores
     * "mobile", while mask 3 keeps the argument.
     */
    public UserEventImpl(String _eventName, ScreenLoadAuto _screenLoadAuto, String _user_device_typeRollup, String _userStatus, String _customerId, String _customerStatus, int defaultsMask) {
        // When bit 0x4 of defaultsMask is set, the device type falls back to "mobile".
        if ((defaultsMask & 4) != 0) {
            _user_device_typeRollup = "mobile";
        }
        this._eventName = _eventName;
        this._screenLoadAuto = _screenLoadAuto;
        this._user_device_typeRollup = _user_device_typeRollup;
        this._userStatus = _userStatus;
        this._customerId = _customerId;
        this._customerStatus = _customerStatus;
    }

    @Override
    public String getEventName(){
        return _eventName;
    }
    @Override
    public Bundle getBundle() {
        Bundle params = new Bundle();
        params.putString("user_status", _userStatus);
        params.putString("user_device_typeRollup", _user_device_typeRollup);
        params.putString("customer_id", _customerId);
        params.putString("customer_status", _customerStatus);

        // _screenLoadAuto must be non-null from here on, or this call throws NullPointerException;
        // the user fields above may be null and are simply stored as null values.
        params.putString("platform_type", _screenLoadAuto.getPlatformType());
        params.putString("platform_name", _screenLoadAuto.getName());
        params.putString("platform_environment", _screenLoadAuto.getEnvironment());
        params.putString("platform_localeRegion", _screenLoadAuto.getLocaleRegion());
        params.putString("platform_localeCountry", _screenLoadAuto.getLocaleCountry());
        params.putString("platform_currency", _screenLoadAuto.getCurrency());

        params.putString("screen_name", _screenLoadAuto.getScreenName());
        params.putString("screen_type", _screenLoadAuto.getScreenType());
        return params;
    }
}
