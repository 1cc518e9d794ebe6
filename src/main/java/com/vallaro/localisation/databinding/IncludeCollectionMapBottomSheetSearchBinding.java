/*
 * Holds the search sheet's six views in final fields, assigned once by the constructor after
 * ViewDataBinding receives the root. Four layout variables each pair a protected field with an
 * abstract setter. The two flags, the adapter and the listener all start null, since the
 * constructor never touches them.
 */
package com.vallaro.localisation.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallaro.localisation.view.widgets.SearchAddressView;

/** Binding of layout/include_collection_map_bottom_sheet_search.xml: the search field, the map-centre button and the list of results or saved addresses; variables isShowSavedAddress, isEmptyResult, adapter, onClickCurrentLocation. */
public abstract class IncludeCollectionMapBottomSheetSearchBinding extends ViewDataBinding {
    public final SearchAddressView searchAddressView;
    public final TextView btnCurrentLocation;
    public final TextView tvSavedAddressTitle;
    public final TextView tvEmptyResult;
    /**
     * Declared as a plain View, so only View members are reachable on it without a cast, unlike
     * the typed fields around it.
     */
    public final View layoutResult;
    public final RecyclerView rcAddressResult;
    protected Boolean mIsShowSavedAddress;
    protected Boolean mIsEmptyResult;
    /**
     * Raw Adapter type: any adapter fits, whatever its view holder type.
     */
    protected RecyclerView.Adapter mAdapter;
    protected View.OnClickListener mOnClickCurrentLocation;

    protected IncludeCollectionMapBottomSheetSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SearchAddressView searchAddressView,
            TextView btnCurrentLocation,
            TextView tvSavedAddressTitle,
            TextView tvEmptyResult,
            View layoutResult,
            RecyclerView rcAddressResult) {
        super(bindingComponent, root, localFieldCount);
        this.searchAddressView = searchAddressView;
        this.btnCurrentLocation = btnCurrentLocation;
        this.tvSavedAddressTitle = tvSavedAddressTitle;
        this.tvEmptyResult = tvEmptyResult;
        this.layoutResult = layoutResult;
        this.rcAddressResult = rcAddressResult;
    }

    /**
     * Boxed Boolean parameters accept null as well as true and false, so a caller can pass an
     * unset flag straight through.
     */
    public abstract void setIsShowSavedAddress(Boolean isShowSavedAddress);

    public abstract void setIsEmptyResult(Boolean isEmptyResult);

    public abstract void setAdapter(RecyclerView.Adapter adapter);

    public abstract void setOnClickCurrentLocation(View.OnClickListener onClickCurrentLocation);
}
