package com.vallaro.core.listener

import com.vallaro.core.data.model.disposition.Disposition

/** What a screen asks the time picker to show: the disposition it orders for, the time chosen so far, the "ASAP" text. */
open class TimePickerModel(
    val disposition: Disposition? = null,
    val time: Long? = null,
    val asapText: String? = null,
) {
    /** The time zone the times are picked in. */
    open val timeZoneId: String?
        get() = disposition?.getTimezone()
}

/** The host that shows the time picker for a screen (the cart, checkout). */
interface OnShowTimePickerListener {
    fun onShowTimePicker(model: TimePickerModel)
}

/** The screen that asked for the time picker: the picked order time (ms, null for now), its time zone and quote time. */
interface OnTimePickedListener {
    fun onTimePickedListener(orderTime: Long?, timeZoneId: String?, quoteTime: String?)
}
