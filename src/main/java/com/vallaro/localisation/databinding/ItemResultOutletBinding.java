/*
 * Same members as ItemSearchAddressBinding but a distinct type, so one cannot stand in for the
 * other; two final text views and two String variables with abstract setters.
 */
package com.vallaro.localisation.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_result_outlet.xml: a store row (a store found or a saved store): its name and address; variables name, address. */
public abstract class ItemResultOutletBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvAddress;
    /**
     * Both strings are null until set, and either may be set without the other.
     */
    protected String mName;
    protected String mAddress;

    protected ItemResultOutletBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvName,
            TextView tvAddress) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvAddress = tvAddress;
    }

    public abstract void setName(String name);

    public abstract void setAddress(String address);
}
