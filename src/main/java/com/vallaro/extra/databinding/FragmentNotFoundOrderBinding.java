/*
 * Exposes the screen's single image view as a final field. The protected constructor takes it from
 * a concrete subclass and hands the component, root and local field count to ViewDataBinding
 * unchanged.
 */
package com.vallaro.extra.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_not_found_order.xml: the "no order to track" screen: its picture. */
public abstract class FragmentNotFoundOrderBinding extends ViewDataBinding {
    public final AppCompatImageView imgNoTrackOrder;

    protected FragmentNotFoundOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatImageView imgNoTrackOrder) {
        super(bindingComponent, root, localFieldCount);
        this.imgNoTrackOrder = imgNoTrackOrder;
    }
}
