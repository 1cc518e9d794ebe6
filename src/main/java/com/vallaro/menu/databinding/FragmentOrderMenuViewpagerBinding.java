/*
 * Holds one menu page's five views and six layout variables. Unlike the other bindings here, it
 * adds getters for the loading drawable, menu adapter and item decoration, which return the
 * protected fields as they stand. The loading, refreshing and filter-label values have setters
 * only.
 */
package com.vallaro.menu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallaro.menu.v2.adapter.MenuAdapter;

/** Binding of layout/fragment_order_menu_viewpager.xml: one page of the order menu. */
public abstract class FragmentOrderMenuViewpagerBinding extends ViewDataBinding {
    public final SwipeRefreshLayout srlCategory;
    public final RecyclerView rvMenu;
    public final LinearLayout menuAttributesContainer;
    public final TextView tvFilterLabel;
    public final AppCompatImageView ivLoading;
    /**
     * A boxed Integer, so it can be null rather than 0 before anything is stored.
     */
    protected Integer mLoadingDrawable;
    /**
     * Typed as MenuAdapter rather than a raw Adapter, so getMenuAdapter hands it back without a
     * cast.
     */
    protected MenuAdapter mMenuAdapter;
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Two separate boxed flags, each null until set; no getter reads them back.
     */
    protected Boolean mLoading;
    protected Boolean mRefreshing;
    protected String mFilterLabel;

    protected FragmentOrderMenuViewpagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout srlCategory, RecyclerView rvMenu, LinearLayout menuAttributesContainer,
            TextView tvFilterLabel, AppCompatImageView ivLoading) {
        super(bindingComponent, root, localFieldCount);
        this.srlCategory = srlCategory;
        this.rvMenu = rvMenu;
        this.menuAttributesContainer = menuAttributesContainer;
        this.tvFilterLabel = tvFilterLabel;
        this.ivLoading = ivLoading;
    }

    /**
     * Returns whatever the field holds, or null if nothing has been stored.
     */
    public Integer getLoadingDrawable() {
        return mLoadingDrawable;
    }

    public MenuAdapter getMenuAdapter() {
        return mMenuAdapter;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public abstract void setLoadingDrawable(Integer loadingDrawable);

    public abstract void setMenuAdapter(MenuAdapter menuAdapter);

    public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    public abstract void setLoading(Boolean loading);

    public abstract void setRefreshing(Boolean refreshing);

    public abstract void setFilterLabel(String filterLabel);
}
