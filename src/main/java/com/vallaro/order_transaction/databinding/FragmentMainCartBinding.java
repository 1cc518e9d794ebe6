/*
 * Holds typed references to the main cart screen's views so callers can reach them without lookups
 * by id. The constructor passes the binding component, root and field count to ViewDataBinding,
 * then stores each view once.
 */
package com.vallaro.order_transaction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Binding of layout/fragment_main_cart.xml: the cart's list, its pull to refresh and the checkout button's frame. */
public abstract class FragmentMainCartBinding extends ViewDataBinding {
    /**
     * Holds the checkout button's container; it and the two views below are final, set once in the
     * constructor and kept for the binding's lifetime.
     */
    public final FrameLayout flBtnProcessCheckout;
    public final RecyclerView rv;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Each view argument goes into the field of the same name, so argument order must match the
     * field assignments.
     */
    protected FragmentMainCartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout flBtnProcessCheckout, RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.flBtnProcessCheckout = flBtnProcessCheckout;
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
