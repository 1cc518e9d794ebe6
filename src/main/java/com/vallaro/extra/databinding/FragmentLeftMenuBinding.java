/*
 * Holds the layout's single list as a final field set by the constructor. A concrete subclass
 * supplies the view, and the component, root and local field count go straight to ViewDataBinding.
 */
package com.vallaro.extra.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/fragment_left_menu.xml: the list of the left menu's entries. */
public abstract class FragmentLeftMenuBinding extends ViewDataBinding {
    public final RecyclerView rvLeftMenu;

    protected FragmentLeftMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView rvLeftMenu) {
        super(bindingComponent, root, localFieldCount);
        this.rvLeftMenu = rvLeftMenu;
    }
}
