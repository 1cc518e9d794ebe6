package com.vallaro.core.listener

import android.app.Dialog
import android.content.Context
import android.view.View
import com.vallaro.core.R
import com.vallaro.core.widgets.picker.DateTimeLoopView
import com.vallaro.core.widgets.picker.DateTimePickerView
import com.vallaro.core.widgets.picker.DropDownHolder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Core's DateTimePickerView in a dialog, for [model]: ASAP or one of the next half hours in the disposition's time
 * zone. Done answers [answer] (the screen that asked) with the picked time, its time zone and its text as quote time.
 */
class TimePickerDialog(context: Context, model: TimePickerModel, private val answer: OnTimePickedListener) :
    Dialog(context) {
    private val timeZone = TimeZone.getTimeZone(model.timeZoneId ?: TimeZone.getDefault().id)
    val picker = DateTimePickerView(context, null)
    private val holder = DropDownHolder(context)

    init {
        val choices = mutableListOf(Choice(model.asapText ?: "ASAP", null))
        val format = SimpleDateFormat("'Today' HH:mm", Locale.US).apply { timeZone = this@TimePickerDialog.timeZone }
        val halfHour = 30 * 60 * 1000L
        val first = (System.currentTimeMillis() / halfHour + 1) * halfHour
        for (i in 0 until SLOTS) {
            val time = first + i * halfHour
            choices.add(Choice(format.format(time), time))
        }
        picker.getCachedView(R.id.viewDateTimeLoop).let { (it as DateTimeLoopView).setItems(choices) }
        picker.setupShowWith(holder)
        holder.performClick()
        picker.getCachedView(R.id.btnDone).setOnClickListener { view ->
            DateTimePickerView.onDoneClick(picker, view)
            (holder.data as? Choice)?.let { answer.onTimePickedListener(it.time, timeZone.id, it.label.takeIf { _ -> it.time != null }) }
            dismiss()
        }
        picker.getCachedView(R.id.btnCancel).setOnClickListener { view: View ->
            DateTimePickerView.onCancelClick(picker, view)
            dismiss()
        }
        setContentView(picker)
    }

    /** One entry of the picker: its text and time (null: as soon as possible). */
    class Choice(val label: String, val time: Long?) {
        override fun toString() = label
    }

    companion object {
        private const val SLOTS = 8
    }
}
