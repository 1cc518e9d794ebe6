/*
 * Wraps the arrow binding in a clickable view. Callers hand it the target OutletNavigator, the
 * bearing and a listener, and a click reports the target's latLng. Its only state is the last
 * listener and target, both null until set, and a click does nothing unless both exist.
 */
package com.vallaro.localisation.view.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.model.LatLng
import com.vallaro.core.widgets.BaseConstraintView
import com.vallaro.localisation.R
import com.vallaro.localisation.databinding.ViewOutletNaviagatorBinding
import unnamed.OutletNavigator

/** The arrow on the map that points to the nearest store while none is in view; a tap goes there. */
class OutletNavigatorView(context: Context, attrs: AttributeSet?) :
    BaseConstraintView<ViewOutletNaviagatorBinding>(context, attrs) {

    private var listener: OnOutletNavigatorClickListener? = null
    private var outletNavigator: OutletNavigator? = null

    init {
        // Registered once at construction but reads the fields at click time, so later setters
        // take effect.
        setOnClickListener { outletNavigator?.let { listener?.onClickOutletNavigator(it.latLng) } }
    }

    override fun getLayoutId(): Int = R.layout.view_outlet_naviagator

    fun setOnOutletNavigatorClickListener(listener: OnOutletNavigatorClickListener) {
        this.listener = listener
    }

    /** Turns the arrow to [bearing] degrees from north. */
    fun setBearing(bearing: Float) {
        // View rotation is clockwise degrees about the pivot, so 90 turns the arrow a quarter turn
        // clockwise.
        viewBinding.ivArrow.rotation = bearing
    }

    fun setOutletNavigator(outletNavigator: OutletNavigator) {
        this.outletNavigator = outletNavigator
    }

    interface OnOutletNavigatorClickListener {
        fun onClickOutletNavigator(latLng: LatLng)
    }
}
