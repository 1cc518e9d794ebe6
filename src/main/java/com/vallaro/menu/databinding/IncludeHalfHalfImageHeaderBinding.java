/*
 * Exposes the HalfHalfPickerView from the half-half header layout and declares two abstract
 * setters, one for each half's image url. A concrete subclass must implement them, because this
 * class gives them no body.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallaro.menu.widgets.halfhalf.HalfHalfPickerView;

/** Binding of layout/include_half_half_image_header.xml: the half-half picker with the halves' image urls. */
public abstract class IncludeHalfHalfImageHeaderBinding extends ViewDataBinding {
    public final HalfHalfPickerView viewHalfHalfPicker;
    /**
     * Protected so the implementing subclass can keep the left url. Nothing in this class assigns
     * it, so it stays null until a subclass does.
     */
    protected String mLeft;
    /**
     * Counterpart of mLeft for the right half, and likewise never written by this class.
     */
    protected String mRight;

    protected IncludeHalfHalfImageHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            HalfHalfPickerView viewHalfHalfPicker) {
        super(bindingComponent, root, localFieldCount);
        this.viewHalfHalfPicker = viewHalfHalfPicker;
    }

    /** The left half's image url (empty: not picked). */
    public abstract void setLeft(String left);

    /** The right half's image url (empty: not picked). */
    public abstract void setRight(String right);
}
