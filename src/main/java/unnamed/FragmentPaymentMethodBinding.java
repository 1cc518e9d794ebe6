package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vallaro.payment.R;

/** The generated side of com.vallaro.payment.databinding.FragmentPaymentMethodBinding (the payment mapper names it so). */
public class FragmentPaymentMethodBinding extends com.vallaro.payment.databinding.FragmentPaymentMethodBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private RecyclerView.ItemDecoration appliedDecoration;

    static {
        sViewsWithIds.put(R.id.titleContainer, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.pbPaymentLoading, 3);
    }

    public FragmentPaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private FragmentPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (RecyclerView) bindings[2], (ProgressBar) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
        requestRebind();
    }

    @Override
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mItemDecoration = itemDecoration;
        requestRebind();
    }

    @Override
    public void setShowLoading(Boolean showLoading) {
        mShowLoading = showLoading;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext()));
        }
        if (recyclerView.getAdapter() != mAdapter) {
            recyclerView.setAdapter(mAdapter);
        }
        if (mItemDecoration != appliedDecoration) {
            if (appliedDecoration != null) {
                recyclerView.removeItemDecoration(appliedDecoration);
            }
            if (mItemDecoration != null) {
                recyclerView.addItemDecoration(mItemDecoration);
            }
            appliedDecoration = mItemDecoration;
        }
        pbPaymentLoading.setVisibility(Boolean.TRUE.equals(mShowLoading) ? View.VISIBLE : View.GONE);
    }
}
