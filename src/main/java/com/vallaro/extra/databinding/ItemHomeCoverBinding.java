/*
 * Gives the card's single message view as a final field. The protected constructor sets it once,
 * after ViewDataBinding takes the component, root and local field count.
 */
package com.vallaro.extra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_home_cover.xml: the localisation-error card: its message (the root). */
public abstract class ItemHomeCoverBinding extends ViewDataBinding {
    public final TextView tvMessage;

    protected ItemHomeCoverBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvMessage) {
        super(bindingComponent, root, localFieldCount);
        this.tvMessage = tvMessage;
    }
}
