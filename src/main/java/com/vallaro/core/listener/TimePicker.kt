/*
 * Carries a screen's request to the time picker and the picked time back. A screen builds a
 * TimePickerModel and hands it to an OnShowTimePickerListener, and TimePickerDialog later answers
 * through OnTimePickedListener. The model takes its zone, store and order type from its
 * disposition, so a null disposition gives a null zone and store and COLLECTION. Subclasses may
 * override the zone and the store.
 */
package com.vallaro.core.listener

import com.vallaro.core.data.model.disposition.Disposition
import com.vallaro.core.data.model.disposition.DispositionDelivery
import unnamed.OrderType

/** What a screen asks the time picker to show: the disposition it orders for, the time chosen so far, the "ASAP" text. */
open class TimePickerModel(
    val disposition: Disposition? = null,
    val time: Long? = null,
    val asapText: String? = null,
) {
    /** The time zone the times are picked in. */
    open val timeZoneId: String?
        get() = disposition?.getTimezone()

    /** The store whose opening times the picker offers. */
    open val outletCode: String?
        get() = disposition?.getOutletCode()

    /** Delivery slots are windows; a store picked on the map is collected from. */
    val orderType: OrderType
        get() = if (disposition is DispositionDelivery) OrderType.DELIVERY else OrderType.COLLECTION
}

/** The host that shows the time picker for a screen (the cart, checkout). */
interface OnShowTimePickerListener {
    fun onShowTimePicker(model: TimePickerModel)
}

/**
 * The screen that asked for the time picker: the picked order time (ms, on the store's wall clock as the device reads
 * it: null for now), the store's time zone and the picked item's text as quote time.
 */
interface OnTimePickedListener {
    /**
     * Called only from the dialog's Done, and only when both a day and a time were picked; Cancel
     * calls nothing.
     */
    fun onTimePickedListener(orderTime: Long?, timeZoneId: String?, quoteTime: String?)
}
