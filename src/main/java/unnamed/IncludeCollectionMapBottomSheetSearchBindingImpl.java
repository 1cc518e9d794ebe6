/*
 * Binds an address search sheet whose saved-address title, empty-result text, result container,
 * result list and current-location button follow four settable values. The setters store a value
 * and call requestRebind, and executeBindings then applies all four at once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.vallaro.localisation.R;
import com.vallaro.localisation.databinding.IncludeCollectionMapBottomSheetSearchBinding;
import com.vallaro.localisation.view.widgets.SearchAddressView;

public class IncludeCollectionMapBottomSheetSearchBindingImpl extends IncludeCollectionMapBottomSheetSearchBinding {
    /**
     * Maps view ids to slots 1 to 6 of the seven-slot array mapBindings fills; the order must
     * match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchAddressView, 1);
        sViewsWithIds.put(R.id.btnCurrentLocation, 2);
        sViewsWithIds.put(R.id.tvSavedAddressTitle, 3);
        sViewsWithIds.put(R.id.tvEmptyResult, 4);
        sViewsWithIds.put(R.id.layoutResult, 5);
        sViewsWithIds.put(R.id.rcAddressResult, 6);
    }

    public IncludeCollectionMapBottomSheetSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private IncludeCollectionMapBottomSheetSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SearchAddressView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5], (RecyclerView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsShowSavedAddress(Boolean isShowSavedAddress) {
        mIsShowSavedAddress = isShowSavedAddress;
        requestRebind();
    }

    @Override
    public void setIsEmptyResult(Boolean isEmptyResult) {
        mIsEmptyResult = isEmptyResult;
        requestRebind();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        requestRebind();
    }

    @Override
    public void setOnClickCurrentLocation(View.OnClickListener onClickCurrentLocation) {
        mOnClickCurrentLocation = onClickCurrentLocation;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A null flag counts as false through safeUnbox and hides the view.
        tvSavedAddressTitle.setVisibility(safeUnbox(mIsShowSavedAddress) ? View.VISIBLE : View.GONE);
        tvEmptyResult.setVisibility(safeUnbox(mIsEmptyResult) ? View.VISIBLE : View.GONE);
        // Shows the container when saved addresses are shown or the result is known to be
        // non-empty. Boolean.FALSE.equals treats a null mIsEmptyResult as unknown: (null, false)
        // shows it, while (null, null) and (false, true) leave its visibility as it was. This
        // class never sets it to GONE.
        if (safeUnbox(mIsShowSavedAddress) || Boolean.FALSE.equals(mIsEmptyResult)) {
            layoutResult.setVisibility(View.VISIBLE);
        }
        btnCurrentLocation.setOnClickListener(mOnClickCurrentLocation);
        // Sets the adapter only when a different object is given, so rebinds for the other fields
        // don't replace it.
        if (rcAddressResult.getAdapter() != mAdapter) {
            rcAddressResult.setAdapter(mAdapter);
        }
    }
}
