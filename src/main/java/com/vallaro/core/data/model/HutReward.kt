package com.vallaro.core.data.model

import com.google.gson.annotations.SerializedName

/** The customer's reward balance: [points] and what they are worth off an order ([punchValue], in money). */
class HutReward(
    @JvmField @SerializedName("points") val points: Int = 0,
    @JvmField @SerializedName("punch_value") val punchValue: Double = 0.0
)
