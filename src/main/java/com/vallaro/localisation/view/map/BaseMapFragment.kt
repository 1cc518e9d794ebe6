package com.vallaro.localisation.view.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.base.BaseFragment
import com.vallaro.localisation.R
import com.vallaro.localisation.databinding.FragmentBaseMapBinding
import org.koin.android.ext.android.inject
import unnamed.AnalyticsTracker

/**
 * A screen over a map (layout fragment_base_map): the screen's own layout [childLayoutId] (binding [B]) lies
 * over the map, a pin marks the map's centre, the close button cancels. The camera and marker events go to the
 * open callbacks; [onMapLoaded] runs once the map is laid out and its camera is at the start point.
 */
abstract class BaseMapFragment<B : ViewDataBinding, VM : AbstractViewModel> :
    BaseFragment<FragmentBaseMapBinding, VM>() {

    abstract val childViewModel: VM

    abstract val childLayoutId: Int

    override val viewModel: VM
        get() = childViewModel

    override val layoutId: Int
        get() = R.layout.fragment_base_map

    val analytics: AnalyticsTracker by inject()

    private var childBinding: B? = null
    private var googleMap: GoogleMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        childBinding = DataBindingUtil.inflate(inflater, childLayoutId, viewBinding.childContainer, true)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childBinding?.lifecycleOwner = viewLifecycleOwner
        viewBinding.btnClose.setOnClickListener { onCancelDisposition() }
        onChildViewCreated()
        viewBinding.mapView.getMapAsync { map ->
            googleMap = map
            map.setOnCameraMoveStartedListener(::onCameraMoveStarted)
            map.setOnCameraMoveListener(::onCameraMove)
            map.setOnCameraIdleListener(::onCameraIdle)
            map.setOnMarkerClickListener(::onMarkerClick)
            map.setOnMapLoadedCallback {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(START, ZOOM))
                onMapLoaded()
            }
        }
        trackScreenView()
    }

    override fun onDestroyView() {
        googleMap = null
        childBinding = null
        super.onDestroyView()
    }

    open fun onChildViewCreated() {}

    open fun onMapLoaded() {}

    open fun onCameraMoveStarted(reason: Int) {}

    open fun onCameraMove() {}

    open fun onCameraIdle() {}

    open fun onMarkerClick(marker: Marker): Boolean = false

    open fun trackScreenView() {}

    /** The close button: the user leaves without picking. */
    open fun onCancelDisposition() {}

    fun getChildViewBinding(): B? = childBinding

    fun getGoogleMap(): GoogleMap? = googleMap

    fun getVisibleBounds(): LatLngBounds? = googleMap?.projection?.visibleRegion?.latLngBounds

    fun getCenterLatLng(): LatLng = googleMap?.cameraPosition?.target ?: START

    /** Moves the camera to [latLng] at the street zoom. */
    fun zoom(latLng: LatLng) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM))
    }

    fun zoomAnimateWithCurrentLevel(latLng: LatLng) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    /** Keeps the map's centre above what covers its bottom. */
    fun setPaddingMap(bottom: Int) {
        googleMap?.setPadding(0, 0, 0, bottom)
    }

    /** Puts the pin at the centre of the map above the [bottom] pixels that cover it. */
    fun anchorCenterPin(bottom: Int) {
        viewBinding.ivCenterPin.translationY = -bottom / 2f
        viewBinding.ivLoadingPing.translationY = -bottom / 2f
    }

    fun showLoadingPing(show: Boolean) {
        viewBinding.ivLoadingPing.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        /** Where the map opens (no device location is read): the city centre the stores are around. */
        val START = LatLng(3.1390, 101.6869)
        const val ZOOM = 15f
    }
}
