/*
 * Holds the network screen shell's error view, content frame and nested toolbar binding, plus the
 * showNetworkError variable that a subclass applies in setShowNetworkError. The views are final
 * and assigned once in the constructor.
 */
package com.vallaro.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallaro.core.widgets.NetworkErrorView;

/** Binding of layout/fragment_base_network.xml: the shell of the network screens. */
public abstract class FragmentBaseNetworkBinding extends ViewDataBinding {
    public final NetworkErrorView errorView;
    public final FrameLayout flContent;
    /**
     * The included toolbar's own binding, through which the title and back action of the shell are
     * set.
     */
    public final IncludeToolbarBinding toolbar;
    /**
     * Backing value returned by getShowNetworkError; nothing in this class writes it, so it stays
     * null until a subclass setter stores a value.
     */
    protected Boolean mShowNetworkError;

    protected FragmentBaseNetworkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            NetworkErrorView errorView, FrameLayout flContent, IncludeToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.flContent = flContent;
        this.toolbar = toolbar;
    }

    /** True shows the network error view and hides the content; false (or null) the other way round. */
    public abstract void setShowNetworkError(Boolean showNetworkError);

    public Boolean getShowNetworkError() {
        return mShowNetworkError;
    }
}
