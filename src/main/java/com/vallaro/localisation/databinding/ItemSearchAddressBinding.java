/*
 * Pairs two final text views with two String variables whose abstract setters a concrete subclass
 * supplies; the views are assigned once, right after ViewDataBinding receives the root.
 */
package com.vallaro.localisation.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_search_address.xml: an address row (a place found or a saved address): its name and address; variables name, address. */
public abstract class ItemSearchAddressBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvAddress;
    /**
     * Nullable and unset at construction; nothing here enforces that name and address arrive
     * together.
     */
    protected String mName;
    protected String mAddress;

    protected ItemSearchAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvName,
            TextView tvAddress) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvAddress = tvAddress;
    }

    public abstract void setName(String name);

    public abstract void setAddress(String address);
}
