package com.vallaro.core.data.model.pickdate

import com.vallaro.core.data.model.order_time.AdvanceTime
import unnamed.findIndex
import unnamed.orDefault

/**
 * Implementation of TimeTrimmer that trims time slots based on advance order info.
 *
 * @param advanceTime The advance time info containing open/close times
 * @property info The business time info
 */
class AdvanceTrimmer(
    advanceTime: AdvanceTime,
    private val info: IBusinessTime
) : TimeTrimmer {
    val interval = info.intervalOf(advanceTime)
    val open = ZoneDate.Companion.fromDevice(advanceTime.openTime(), info.timezone, info.name)
    val close = ZoneDate.Companion.fromDevice(advanceTime.closeTime(), info.timezone, info.name)

    override fun trim(items: List<GenerablePickTime>): List<GenerablePickTime> {
        // An interval of -1 means no advance slots: the open-to-close window is simply cut out of
        // the list.
        if (interval == -1) {
            items.removeRange(open.justTimeInSeconds, close.justTimeInSeconds)
        } else {
            val firstItem = items.firstOrNull() ?: return items
            val lastItem = items.lastOrNull() ?: return items
            // Keeps only items up to the open time; if none lie after it, nothing changes and the
            // list is returned as is.
            if (!items.removeFrom(open)) {
                return items
            }
            // Advance slots are spaced by interval minutes, e.g. interval 30 gives a step of 1800
            // seconds.
            if (!items.addByInterval(open.justTimeInSeconds, close.justTimeInSeconds, interval * 60)) {
                return items
            }
            val innerStartItem = items.lastOrNull() ?: return items
            // The gap from the last advance slot up to the original last item is filled at the
            // normal business interval.
            items.addByInterval(innerStartItem.justTimeInSeconds, lastItem.justTimeInSeconds, info.interval * 60)
            val innerWindowStartItem = items.lastOrNull()
            items.removeRange(innerWindowStartItem?.justTimeInSeconds.orDefault(), lastItem.justTimeInSeconds)
        }
        return items
    }

    /**
     * Appends pick times generated every [intervalInSeconds] after [openInSeconds] up to [closeInSeconds].
     * @return true if at least one item was added.
     */
    fun List<GenerablePickTime>.addByInterval(
        openInSeconds: Int,
        closeInSeconds: Int,
        intervalInSeconds: Int
    ): Boolean {
        var added = false
        // An empty or inverted window adds nothing.
        if (openInSeconds >= closeInSeconds) {
            return false
        }
        var pickTime = info.createPickTime(openInSeconds, intervalInSeconds)
        while (true) {
            pickTime = pickTime.createNext()
            // Stops at the first generated time past close, so close itself is kept when hit
            // exactly; with open 0, close 3600 and step 1800, 1800 and 3600 are added.
            if (pickTime.justTimeInSeconds > closeInSeconds) {
                return added
            }
            (this as MutableList<GenerablePickTime>).add(pickTime)
            added = true
        }
    }

    // Removes every item from the first one after the open time to the end of the list.
    private fun List<GenerablePickTime>.removeFrom(open: ZoneDate): Boolean {
        val start = findIndex { it.justTimeInSeconds > open.justTimeInSeconds }
        if (start < 0) {
            return false
        }
        (this as MutableList<GenerablePickTime>).subList(start, size).clear()
        return true
    }

    // Removes the items whose time lies between open and close, both included.
    private fun List<GenerablePickTime>.removeRange(open: Int, close: Int): Boolean {
        var removed = false
        if (open >= close) {
            return false
        }
        val start = findIndex { it.justTimeInSeconds >= open }
        // end is the index of the last item at or before close; the cut only happens when both
        // ends are found.
        val end = indexOf(lastOrNull { it.justTimeInSeconds <= close })
        if (start >= 0 && end >= 0) {
            removed = true
            (this as ArrayList<GenerablePickTime>).subList(start, end + 1).clear()
        }
        return removed
    }
}
