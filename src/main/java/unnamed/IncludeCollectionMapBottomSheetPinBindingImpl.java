/*
 * Binds a bottom sheet with an address line, loading spinner, nearby-outlet list and two buttons
 * to eight settable values. Each setter only stores its value and calls requestRebind, so the
 * views change later, when executeBindings copies every stored value onto its view in one pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.vallaro.localisation.R;
import com.vallaro.localisation.databinding.IncludeCollectionMapBottomSheetPinBinding;

public class IncludeCollectionMapBottomSheetPinBindingImpl extends IncludeCollectionMapBottomSheetPinBinding {
    /**
     * Maps view ids to the slots of the array mapBindings fills; slots 1 to 5 must match the casts
     * in the private constructor, and the array size passed is 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvAddress, 1);
        sViewsWithIds.put(R.id.pbAddress, 2);
        sViewsWithIds.put(R.id.rcOutletNearby, 3);
        sViewsWithIds.put(R.id.btnStartOrder, 4);
        sViewsWithIds.put(R.id.btnExpand, 5);
    }

    public IncludeCollectionMapBottomSheetPinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private IncludeCollectionMapBottomSheetPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ProgressBar) bindings[2], (RecyclerView) bindings[3], (Button) bindings[4], (TextView) bindings[5]);
        setRootTag(root);
        // invalidateAll makes the first pass apply the initial null values, so the spinner and
        // list start GONE and the button starts disabled.
        invalidateAll();
    }

    @Override
    public void setAddressText(String addressText) {
        mAddressText = addressText;
        requestRebind();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        mIsLoading = isLoading;
        requestRebind();
    }

    @Override
    public void setNearestOutlet(Boolean nearestOutlet) {
        mNearestOutlet = nearestOutlet;
        requestRebind();
    }

    @Override
    public void setActionEnable(Boolean actionEnable) {
        mActionEnable = actionEnable;
        requestRebind();
    }

    @Override
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mItemDecoration = itemDecoration;
        requestRebind();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        requestRebind();
    }

    @Override
    public void setOnClickStartOrder(View.OnClickListener onClickStartOrder) {
        mOnClickStartOrder = onClickStartOrder;
        requestRebind();
    }

    @Override
    public void setOnClickExpand(View.OnClickListener onClickExpand) {
        mOnClickExpand = onClickExpand;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        tvAddress.setText(mAddressText);
        // safeUnbox turns a null Boolean into false, so an unset flag hides the view with GONE
        // instead of throwing on unboxing.
        pbAddress.setVisibility(safeUnbox(mIsLoading) ? View.VISIBLE : View.GONE);
        rcOutletNearby.setVisibility(safeUnbox(mNearestOutlet) ? View.VISIBLE : View.GONE);
        btnStartOrder.setEnabled(safeUnbox(mActionEnable));
        btnStartOrder.setOnClickListener(mOnClickStartOrder);
        btnExpand.setOnClickListener(mOnClickExpand);
        // Adds the decoration only while the list has none, so repeated rebinds don't stack
        // copies; once one is present, a different decoration passed later is not added.
        if (mItemDecoration != null && rcOutletNearby.getItemDecorationCount() == 0) {
            rcOutletNearby.addItemDecoration(mItemDecoration);
        }
        // Calls setAdapter only when the adapter object differs, so a rebind caused by another
        // field leaves the list's current adapter in place.
        if (rcOutletNearby.getAdapter() != mAdapter) {
            rcOutletNearby.setAdapter(mAdapter);
        }
    }
}
