/*
 * Keeps final references to the map screen's views, each assigned once by the constructor after
 * ViewDataBinding receives the root; no layout variables exist, so BaseMapFragment drives every
 * view directly.
 */
package com.vallaro.localisation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.maps.MapView;

/** Binding of layout/fragment_base_map.xml: the map, its centre pin and loading ping, the close button and the screen's own layout over it. */
public abstract class FragmentBaseMapBinding extends ViewDataBinding {
    public final MapView mapView;
    public final ImageView ivCenterPin;
    /**
     * A ProgressBar; BaseMapFragment toggles it in showLoadingPing and shifts it with the pin in
     * anchorCenterPin.
     */
    public final ProgressBar ivLoadingPing;
    public final TextView btnClose;
    /**
     * BaseMapFragment inflates the child layout into this container, attached.
     */
    public final FrameLayout childContainer;

    protected FragmentBaseMapBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            MapView mapView,
            ImageView ivCenterPin,
            ProgressBar ivLoadingPing,
            TextView btnClose,
            FrameLayout childContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
        this.ivCenterPin = ivCenterPin;
        this.ivLoadingPing = ivLoadingPing;
        this.btnClose = btnClose;
        this.childContainer = childContainer;
    }
}
