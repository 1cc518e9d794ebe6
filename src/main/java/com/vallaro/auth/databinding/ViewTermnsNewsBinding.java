/*
 * Has no view or variable fields. The constructor forwards component, root and local field count
 * to ViewDataBinding, so every view is reached through getRoot().
 */
package com.vallaro.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_termns_news.xml: no code binds its views yet, so it has the root only. */
public abstract class ViewTermnsNewsBinding extends ViewDataBinding {
    protected ViewTermnsNewsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
