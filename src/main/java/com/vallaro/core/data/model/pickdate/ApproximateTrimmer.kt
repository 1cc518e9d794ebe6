/*
 * Delegates trimming to the wrapped trimmer, then drops the last remaining pick time when it falls
 * after endTime, by hour or by minute within the same hour.
 */
package com.vallaro.core.data.model.pickdate

class ApproximateTrimmer(
    private val endTime: ZoneDate,
    private val trimmer: TimeTrimmer
) : TimeTrimmer {
    override fun trim(items: List<GenerablePickTime>): List<GenerablePickTime> {
        val result = trimmer.trim(items)
        if (result.isEmpty()) {
            return result
        }

        val generableApproximatedPickTime = result.last()

        // Only the last element is compared; for example, endTime 18:30 drops a last 18:45 or
        // 19:00 but keeps 18:30.
        if (generableApproximatedPickTime.hours > endTime.hours) {
            // the latest time is not applicable
            (result as MutableList<GenerablePickTime>).removeLast()
        } else if (generableApproximatedPickTime.hours == endTime.hours && generableApproximatedPickTime.minutes > endTime.minutes) {
            // the latest minutes is not applicable
            (result as MutableList<GenerablePickTime>).removeLast()
        }

        return result
    }
}
