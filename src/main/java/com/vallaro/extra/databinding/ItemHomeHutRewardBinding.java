/*
 * Gives the card's single banner text view as a final field. The protected constructor sets it
 * once, after handing the component, root and local field count to ViewDataBinding.
 */
package com.vallaro.extra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_home_hut_reward.xml: the reward-programme card: its banner. */
public abstract class ItemHomeHutRewardBinding extends ViewDataBinding {
    public final TextView tvHutRewardBanner;

    protected ItemHomeHutRewardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvHutRewardBanner) {
        super(bindingComponent, root, localFieldCount);
        this.tvHutRewardBanner = tvHutRewardBanner;
    }
}
