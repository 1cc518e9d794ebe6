/*
 * Exposes the toolbar layout's views together with the title and back-click variables. The
 * abstract setters belong to a subclass, and the getters return mTitle and mOnBackClick, which
 * this class never writes itself.
 */
package com.vallaro.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_toolbar.xml: the toolbar with a back action, a title or the logo, and a cart button. */
public abstract class IncludeToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView btnBack;
    public final TextView tvTitle;
    public final ImageView ivLogo;
    public final TextView btnCart;
    /**
     * Null until a subclass's setTitle stores a value.
     */
    protected CharSequence mTitle;
    protected View.OnClickListener mOnBackClick;

    /**
     * The parameters put the back button before the toolbar, unlike the field order, so callers
     * must pass the views in this declared order.
     */
    protected IncludeToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView btnBack, Toolbar toolbar, TextView tvTitle, ImageView ivLogo, TextView btnCart) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.ivLogo = ivLogo;
        this.btnCart = btnCart;
    }

    /** The title text. */
    public abstract void setTitle(CharSequence title);

    public CharSequence getTitle() {
        return mTitle;
    }

    /** The back action; the back button shows only while one is set. */
    public abstract void setOnBackClick(View.OnClickListener onBackClick);

    public View.OnClickListener getOnBackClick() {
        return mOnBackClick;
    }
}
