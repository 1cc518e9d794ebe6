/*
 * Holds just the arrow image in a final field, with no layout variables; OutletNavigatorView turns
 * it by writing View.rotation in setBearing, so the angle is the only state it carries.
 */
package com.vallaro.localisation.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_outlet_naviagator.xml: the arrow that points to the nearest store. */
public abstract class ViewOutletNaviagatorBinding extends ViewDataBinding {
    public final ImageView ivArrow;

    protected ViewOutletNaviagatorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivArrow) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
    }
}
