/*
 * STAND-IN for Google Maps (see GoogleMap).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
