/*
 * Binds the payment-method layout: it maps the title container, the list and the progress bar, and
 * applies three variables to them on each rebind. The list's layout manager, adapter and item
 * decoration are set only when they differ from what is already applied. Because of this, repeated
 * rebinds do not reset the list's adapter or add the same decoration twice.
 */
package com.vallaro.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallaro.payment.R;

/**
 * Binding of layout/fragment_payment_method.xml (the payment mapper makes it by this name): the title, the methods,
 * the loading bar; variables adapter, itemDecoration, showLoading.
 */
public class FragmentPaymentMethodBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers match the casts in the private constructor; the 4 below is the array
        // length.
        sViewsWithIds.put(R.id.titleContainer, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.pbPaymentLoading, 3);
    }

    public final FrameLayout titleContainer;
    public final RecyclerView recyclerView;
    public final ProgressBar pbPaymentLoading;
    private RecyclerView.Adapter<?> mAdapter;
    private RecyclerView.ItemDecoration mItemDecoration;
    /**
     * The decoration now on the list, kept apart from mItemDecoration so that a replaced
     * decoration can be removed instead of left under the new one.
     */
    private RecyclerView.ItemDecoration appliedDecoration;
    private Boolean mShowLoading;

    public FragmentPaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private FragmentPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleContainer = (FrameLayout) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        pbPaymentLoading = (ProgressBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
        requestRebind();
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mItemDecoration = itemDecoration;
        requestRebind();
    }

    public Boolean getShowLoading() {
        return mShowLoading;
    }

    public void setShowLoading(Boolean showLoading) {
        mShowLoading = showLoading;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A layout manager is installed only when none exists, so a manager set elsewhere is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        // Compared by identity, because setting the same adapter again makes RecyclerView discard
        // its views and bind them all again.
        if (recyclerView.getAdapter() != mAdapter) {
            recyclerView.setAdapter(mAdapter);
        }
        // Example: with A applied, setting B removes A, adds B and records B; setting null after
        // that removes B and adds nothing.
        if (mItemDecoration != appliedDecoration) {
            if (appliedDecoration != null) {
                recyclerView.removeItemDecoration(appliedDecoration);
            }
            if (mItemDecoration != null) {
                recyclerView.addItemDecoration(mItemDecoration);
            }
            appliedDecoration = mItemDecoration;
        }
        // Boolean.TRUE.equals treats null as false, so the bar stays hidden until showLoading is
        // true.
        pbPaymentLoading.setVisibility(Boolean.TRUE.equals(mShowLoading) ? View.VISIBLE : View.GONE);
    }
}
