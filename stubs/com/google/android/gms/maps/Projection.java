/*
 * STAND-IN for Google Maps (see GoogleMap): screen points to map points on a flat map.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    /** The map point under a pixel of the map view: the camera's target is at the centre of the padded area. */
    public LatLng fromScreenLocation(Point point) {
        // Here latitude moves in a straight line with pixels; the real map uses Web Mercator,
        // where it does not.
        double degrees = map.degreesPerPixel();
        return new LatLng(map.getCameraPosition().target.latitude - (point.y - map.centreY()) * degrees,
                map.getCameraPosition().target.longitude + (point.x - map.centreX()) * degrees);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(fromScreenLocation(new Point(0, map.view.getHeight())),
                fromScreenLocation(new Point(map.view.getWidth(), 0))));
    }
}
