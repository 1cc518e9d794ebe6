/*
 * Shows the reward balance and a tick box for using it. setHutReward must come first: punchh is
 * null until a reward is set, and it caps the reward's worth by the subtotal given there.
 */
package com.vallaro.order_transaction.view.checkout.widget.hutreward

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallaro.core.data.model.HutReward
import com.vallaro.order_transaction.R
import com.vallaro.order_transaction.databinding.ViewHutRewardBinding
import unnamed.NumberExtensions

/**
 * Checkout's reward panel: the customer's balance against the order; ticked, the reward pays [punchh] of it (the
 * reward's worth, at most the order's subtotal after discounts). With no points the box can't be ticked.
 */
class HutRewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var viewBinding: ViewHutRewardBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_hut_reward, this, true)
        private set
    private var reward: HutReward? = null
    private var subTotalPrice = 0.0

    var isChecked: Boolean
        get() = viewBinding?.cbToUseYourHutReward?.isChecked ?: false
        set(value) {
            // A disabled box can't be ticked from code either; for example, with zero points,
            // setting true leaves it unticked.
            viewBinding?.cbToUseYourHutReward?.isChecked = value && viewBinding?.cbToUseYourHutReward?.isEnabled == true
        }

    /** What the reward pays of the order when ticked; null when not. */
    val punchh: Double?
        get() = reward?.takeIf { isChecked }?.let { minOf(it.punchValue, subTotalPrice) }

    fun setHutReward(hutReward: HutReward, subTotalPrice: Double, totalPrice: Double) {
        reward = hutReward
        this.subTotalPrice = subTotalPrice
        val binding = viewBinding ?: return
        // The balance text shows the smallest of the reward's worth, the subtotal and the total;
        // for example, worth 10, subtotal 8 and total 6 show 6.
        val worth = minOf(hutReward.punchValue, subTotalPrice, totalPrice)
        binding.tvHutRewardBalance.text = context.getString(
            R.string.txt_hut_reward_balance, hutReward.points, NumberExtensions.formatPrice(worth)
        )
        // Zero or negative points disable and untick the box. Positive points enable it but leave
        // the current tick as it was.
        binding.cbToUseYourHutReward.isEnabled = hutReward.points > 0
        if (hutReward.points <= 0) binding.cbToUseYourHutReward.isChecked = false
    }
}
