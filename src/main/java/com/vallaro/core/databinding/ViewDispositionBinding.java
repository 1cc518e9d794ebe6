/*
 * Binds the disposition chooser: the Collection and Delivery cards with their icons, a card for
 * the current choice, and three click-listener variables. Each abstract setter is implemented in a
 * subclass. The getters only return the protected listener fields, which this class never writes,
 * so they read null until a setter stores a listener.
 */
package com.vallaro.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_disposition.xml: the Delivery, Collection and selected cards. */
public abstract class ViewDispositionBinding extends ViewDataBinding {
    public final CardView cvCollection;
    public final CardView cvDelivery;
    public final CardView cvSelected;
    public final AppCompatImageView ivCollection;
    public final AppCompatImageView ivDelivery;
    protected View.OnClickListener mOnDeliveryClick;
    protected View.OnClickListener mOnCollectionClick;
    protected View.OnClickListener mOnChangeClick;

    /**
     * Cards and icons are final and assigned once here, so a binding always points at the same
     * views; after construction, only the listeners change.
     */
    protected ViewDispositionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CardView cvCollection, CardView cvDelivery, CardView cvSelected, AppCompatImageView ivCollection,
            AppCompatImageView ivDelivery) {
        super(bindingComponent, root, localFieldCount);
        this.cvCollection = cvCollection;
        this.cvDelivery = cvDelivery;
        this.cvSelected = cvSelected;
        this.ivCollection = ivCollection;
        this.ivDelivery = ivDelivery;
    }

    /** Click on the Delivery card. */
    public abstract void setOnDeliveryClick(View.OnClickListener onDeliveryClick);

    public View.OnClickListener getOnDeliveryClick() {
        return mOnDeliveryClick;
    }

    /** Click on the Collection card. */
    public abstract void setOnCollectionClick(View.OnClickListener onCollectionClick);

    public View.OnClickListener getOnCollectionClick() {
        return mOnCollectionClick;
    }

    /** Click on the selected card (its "Change" action). */
    public abstract void setOnChangeClick(View.OnClickListener onChangeClick);

    public View.OnClickListener getOnChangeClick() {
        return mOnChangeClick;
    }
}
