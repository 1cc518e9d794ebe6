/*
 * Declares no views or variables. The constructor forwards the binding component, root view and
 * local field count to ViewDataBinding, so the check box is reached through getRoot().
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_check_box_promos_and_news.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewCheckBoxPromosAndNewsBinding extends ViewDataBinding {
    protected ViewCheckBoxPromosAndNewsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
