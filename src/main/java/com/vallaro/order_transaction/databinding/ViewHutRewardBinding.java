/*
 * Keeps typed, final references to the rewards layout's balance text and checkbox, which arrive
 * already found inside the root.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_hut_reward.xml: the balance and the use-my-rewards box. */
public abstract class ViewHutRewardBinding extends ViewDataBinding {
    public final TextView tvHutRewardBalance;
    public final CheckBox cbToUseYourHutReward;

    protected ViewHutRewardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvHutRewardBalance, CheckBox cbToUseYourHutReward) {
        super(bindingComponent, root, localFieldCount);
        // Assigned once after super returns; being final, both point at the same views for the
        // binding's whole life.
        this.tvHutRewardBalance = tvHutRewardBalance;
        this.cbToUseYourHutReward = cbToUseYourHutReward;
    }
}
