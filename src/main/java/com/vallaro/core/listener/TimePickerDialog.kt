/*
 * Builds the columns before showing anything: the opening times go through the DateTimeFormatter's
 * orderTimes, then PickDateV2Generator turns them into days, each with its times. The two
 * DropDownHolders hold the current day and time. Tapping one refills the shared DateTimeLoopView
 * with that column's items, and finishing the day column resets the time to the new day's default.
 * Each day's times are built once and cached, so the ASAP entry stays the same object across
 * refills. Done reads both holders and then closes.
 */
package com.vallaro.core.listener

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.vallaro.core.R
import com.vallaro.core.data.model.order_time.OpeningTimeV2
import com.vallaro.core.data.model.pickdate.ASAPPickTime
import com.vallaro.core.data.model.pickdate.AsapAbleList
import com.vallaro.core.data.model.pickdate.PickDate
import com.vallaro.core.data.model.pickdate.PickDateV2Generator
import com.vallaro.core.data.model.pickdate.PickTime
import com.vallaro.core.data.model.pickdate.ZoneDate
import com.vallaro.core.widgets.picker.DateTimeLoopView
import com.vallaro.core.widgets.picker.DateTimePickerView
import com.vallaro.core.widgets.picker.DropDownHolder
import unnamed.DateUtils
import unnamed.ServiceLocator
import java.util.Date

/**
 * Core's DateTimePickerView in a dialog, for [model]: a day column and a time column filled by the pick-date engine
 * from the store's [openingTimes] (as the API gives them), the current order time pre-selected. Today's times start
 * with ASAP when the engine says the store can serve now (labelled with the model's text when it gives one). Done
 * answers [answer] (the screen that asked) with the day at the picked time (null for ASAP), the store's time zone and
 * the picked item's text.
 */
class TimePickerDialog(
    context: Context,
    model: TimePickerModel,
    openingTimes: List<OpeningTimeV2>,
    private val answer: OnTimePickedListener,
) : Dialog(context) {
    /**
     * The generator and the zone lookup below read these converted windows, not the raw list.
     */
    private val times = ServiceLocator.Formatters.dateTimeFormatter.orderTimes(openingTimes)
    /**
     * The first opening time's zone wins over the model's, which is used only when no opening time
     * has one. This is declared before dates because selected() reads it while dates is built;
     * Kotlin runs initializers in order, so placed lower it would still be null.
     */
    private val timeZoneId = times.firstOrNull()?.info?.timezone ?: model.timeZoneId
    /**
     * selected(model.time) goes to the generator, and the holders read the result back through
     * isSelected; a null time gives none.
     */
    private val dates: List<PickDate> = PickDateV2Generator(times, selected(model.time), model.orderType).generate()
    private val asapLabel = model.asapText
    /**
     * One list per day; timesOf explains why the same objects matter.
     */
    private val timesOfDate = mutableMapOf<PickDate, List<PickTime>>()
    val picker = DateTimePickerView(context, null)
    val dayHolder = DropDownHolder(context)
    val timeHolder = DropDownHolder(context)

    init {
        // Both holders' listeners refill this one loop view, each with its own column's items.
        val loop = picker.getCachedView(R.id.viewDateTimeLoop) as DateTimeLoopView
        // The day is set first because defaultTime reads dayHolder.data; with no days both holders
        // stay null.
        dayHolder.data = dates.firstOrNull { it.isSelected } ?: dates.firstOrNull()
        timeHolder.data = defaultTime()
        picker.setupShowWith(dayHolder, timeHolder)
        for (holder in listOf(dayHolder, timeHolder)) {
            // The listener present after setupShowWith is kept and called after the loop has been
            // refilled; indexOf gives -1 when the holder's value is not in the list.
            val showLoop = holder.selectionListener
            holder.selectionListener = {
                val items = if (it === dayHolder) dates else timesOf(dayHolder.data as? PickDate)
                loop.setItems(items, items.indexOf(it.data))
                showLoop?.invoke(it)
            }
            // Both holders start unselected.
            holder.setSelected(false)
        }
        picker.onDoneListener = {
            if (it === dayHolder) {
                // A time from the previous day's list would not be found among the new day's
                // times, so it falls back to that day's default.
                timeHolder.data = defaultTime()
                timeHolder.setSelected(false)
            }
        }
        picker.getCachedView(R.id.btnDone).setOnClickListener { view ->
            DateTimePickerView.onDoneClick(picker, view)
            val date = dayHolder.data as? PickDate
            // An AsapLabel is unwrapped to its ASAPPickTime, so withTime receives the engine's own
            // object.
            val time = (timeHolder.data as? AsapLabel)?.time ?: timeHolder.data as? PickTime
            // A missing day or time answers nothing, but the dialog still closes, so the screen
            // keeps its earlier time.
            if (date != null && time != null) {
                answer.onTimePickedListener(date.withTime(time), timeZoneId, time.toString(context))
            }
            dismiss()
        }
        // Cancel closes without calling answer.
        picker.getCachedView(R.id.btnCancel).setOnClickListener { view: View ->
            DateTimePickerView.onCancelClick(picker, view)
            dismiss()
        }
        // With no ASAP day, the model's text has no row to label, so it becomes the dialog title
        // instead.
        if (dates.none { isAsapDay(it) }) asapLabel?.let { setTitle(it) }
        // The content is a vertical stack, with the holders' row above the picker.
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(LinearLayout(context).apply {
                // A width of 0 and a weight of 1 each split the row evenly between day and time.
                addView(dayHolder, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                addView(timeHolder, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            })
            addView(picker)
        })
        // Clicks the time holder as a tap would, but only when the day had a time to show.
        if (timeHolder.data != null) timeHolder.performClick()
    }

    /** The current order time (ms on the store's wall clock) as the engine's ZoneDate; none for ASAP. */
    private fun selected(time: Long?): ZoneDate? =
        time?.let { ZoneDate(DateUtils.toUtc(Date(it), timeZoneId).time, timeZoneId, null) }

    /**
     * ASAP is offered only when the generator returned an AsapAbleList, and only on days whose
     * inOpening is true.
     */
    private fun isAsapDay(date: PickDate) = dates is AsapAbleList && date.inOpening

    /** The day's times, the same objects each time: ASAP first on the day the store can serve now. */
    private fun timesOf(date: PickDate?): List<PickTime> = date?.let {
        // getOrPut builds each day's list once. AsapLabel keeps identity equals, so a rebuilt list
        // would hold a new wrapper that indexOf could not match against timeHolder.data.
        timesOfDate.getOrPut(it) {
            // Without a label, the plain ASAPPickTime is the ASAP row.
            val asap = ASAPPickTime().let { time -> asapLabel?.let { label -> AsapLabel(time, label) } ?: time }
            if (isAsapDay(it)) listOf(asap) + it.times else it.times
        }
    }.orEmpty()

    /** The day's pre-selected time (the current order time), else its first. */
    private fun defaultTime(): PickTime? = timesOf(dayHolder.data as? PickDate).let { list ->
        list.firstOrNull { it.isSelected } ?: list.firstOrNull()
    }

    /** ASAP under the asking screen's text (checkout's message why the time it had can't be served). */
    class AsapLabel(val time: ASAPPickTime, private val label: String) : PickTime by time {
        /**
         * Both toString forms return the label, so the row reads the same whether the view asks
         * with a Context or without one.
         */
        override fun toString(context: Context) = label

        override fun toString() = label
    }
}
