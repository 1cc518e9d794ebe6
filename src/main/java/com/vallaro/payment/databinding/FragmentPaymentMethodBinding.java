package com.vallaro.payment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/fragment_payment_method.xml: the title, the methods, the loading bar; variables adapter, itemDecoration, showLoading. */
public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
    public final FrameLayout titleContainer;
    public final RecyclerView recyclerView;
    public final ProgressBar pbPaymentLoading;
    protected RecyclerView.Adapter<?> mAdapter;
    protected RecyclerView.ItemDecoration mItemDecoration;
    protected Boolean mShowLoading;

    protected FragmentPaymentMethodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout titleContainer, RecyclerView recyclerView, ProgressBar pbPaymentLoading) {
        super(bindingComponent, root, localFieldCount);
        this.titleContainer = titleContainer;
        this.recyclerView = recyclerView;
        this.pbPaymentLoading = pbPaymentLoading;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return mAdapter;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public Boolean getShowLoading() {
        return mShowLoading;
    }

    public abstract void setAdapter(RecyclerView.Adapter<?> adapter);

    public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    public abstract void setShowLoading(Boolean showLoading);
}
