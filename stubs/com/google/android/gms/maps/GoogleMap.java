/*
 * STAND-IN for Google Maps' GoogleMap (the served play-services-maps 19.0.0 loads its renderer from the Play
 * services app, so under Robolectric no map comes). A flat map: a camera (target and zoom, 256 << zoom pixels
 * for 360 degrees), padding, markers and the camera and marker listeners; only the members the app calls, and
 * the marker listener's getter for tests.
 * A camera move tells the listeners started, move, then idle on the view's next turn, as the real map does.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    final View view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private int left, top, right, bottom;
    private final List<Marker> markers = new ArrayList<>();
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraMoveListener moveListener;
    private OnCameraIdleListener idleListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Each call builds a Projection that reads this map's current camera and view size, so it
     * follows later moves; the real getProjection returns a snapshot that does not update when the
     * camera moves.
     */
    public Projection getProjection() {
        return new Projection(this);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target, Float.isNaN(update.zoom) ? camera.zoom : update.zoom);
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        if (moveListener != null) {
            moveListener.onCameraMove();
        }
        view.post(() -> {
            if (idleListener != null) {
                idleListener.onCameraIdle();
            }
        });
    }

    /** Animates to the update: on this flat map the same as moving there. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Markers are tapped on the map's drawn surface, which this stand-in does not draw: a test taps through this. */
    public OnMarkerClickListener getOnMarkerClickListener() {
        return markerClickListener;
    }

    /** The map is loaded once its view is laid out. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        view.post(callback::onMapLoaded);
    }

    /**
     * Counts physical pixels with no screen-density factor, whereas the real map's world is about
     * 256 dp wide at zoom 0.
     */
    double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, camera.zoom));
    }

    double centreX() {
        return left + (view.getWidth() - left - right) / 2.0;
    }

    double centreY() {
        return top + (view.getHeight() - top - bottom) / 2.0;
    }
}
