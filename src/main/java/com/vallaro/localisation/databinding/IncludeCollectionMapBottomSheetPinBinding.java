/*
 * Keeps the pin sheet's five views in final fields, set once in the constructor after
 * ViewDataBinding takes the root and observed-field count. Each of the eight layout variables
 * pairs a protected field with an abstract setter that a concrete subclass must implement. There
 * are no getters, so callers push values in but cannot read them back through this type.
 */
package com.vallaro.localisation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/include_collection_map_bottom_sheet_pin.xml: the address under the pin, the stores near it, Start my order and the search button; variables addressText, isLoading, nearestOutlet, actionEnable, itemDecoration, adapter, onClickStartOrder, onClickExpand. */
public abstract class IncludeCollectionMapBottomSheetPinBinding extends ViewDataBinding {
    public final TextView tvAddress;
    public final ProgressBar pbAddress;
    public final RecyclerView rcOutletNearby;
    public final Button btnStartOrder;
    public final TextView btnExpand;
    /**
     * Reference fields default to null and the constructor sets none of them, so every variable,
     * including the three boxed Booleans, is null until its setter runs.
     */
    protected String mAddressText;
    protected Boolean mIsLoading;
    protected Boolean mNearestOutlet;
    protected Boolean mActionEnable;
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * A raw Adapter and a plain ItemDecoration, so an adapter of any item type can be passed.
     */
    protected RecyclerView.Adapter mAdapter;
    protected View.OnClickListener mOnClickStartOrder;
    protected View.OnClickListener mOnClickExpand;

    protected IncludeCollectionMapBottomSheetPinBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvAddress,
            ProgressBar pbAddress,
            RecyclerView rcOutletNearby,
            Button btnStartOrder,
            TextView btnExpand) {
        super(bindingComponent, root, localFieldCount);
        this.tvAddress = tvAddress;
        this.pbAddress = pbAddress;
        this.rcOutletNearby = rcOutletNearby;
        this.btnStartOrder = btnStartOrder;
        this.btnExpand = btnExpand;
    }

    /**
     * Takes a nullable String; nothing here rejects null or empty text.
     */
    public abstract void setAddressText(String addressText);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setNearestOutlet(Boolean nearestOutlet);

    public abstract void setActionEnable(Boolean actionEnable);

    public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    public abstract void setAdapter(RecyclerView.Adapter adapter);

    public abstract void setOnClickStartOrder(View.OnClickListener onClickStartOrder);

    public abstract void setOnClickExpand(View.OnClickListener onClickExpand);
}
