/*
 * STAND-IN for Google Maps (see GoogleMap): a marker's icon, here the drawable resource it comes from.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
