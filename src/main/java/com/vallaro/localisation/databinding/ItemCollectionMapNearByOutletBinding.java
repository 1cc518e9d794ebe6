/*
 * Binds one carousel row to an ItemOutlet held in a protected field with an abstract setter; the
 * three text views are fixed at construction.
 */
package com.vallaro.localisation.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallaro.localisation.model.ItemOutlet;

/** Binding of layout/item_collection_map_near_by_outlet.xml: a store of the carousel: name, address, opening status; variable outlet. */
public abstract class ItemCollectionMapNearByOutletBinding extends ViewDataBinding {
    public final TextView tvOutletName;
    public final TextView tvOutletAddress;
    public final TextView tvOpeningStatus;
    /**
     * Null until setOutlet; the ItemOutlet's openingStatusText is itself null until
     * updateOpeningStatusText is called, so a row can carry an outlet without status text.
     */
    protected ItemOutlet mOutlet;

    protected ItemCollectionMapNearByOutletBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvOutletName,
            TextView tvOutletAddress,
            TextView tvOpeningStatus) {
        super(bindingComponent, root, localFieldCount);
        this.tvOutletName = tvOutletName;
        this.tvOutletAddress = tvOutletAddress;
        this.tvOpeningStatus = tvOpeningStatus;
    }

    public abstract void setOutlet(ItemOutlet outlet);
}
