/*
 * Holds no fields of its own. The constructor just passes the component, the root and the
 * local-field count to ViewDataBinding.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_group_nutrition.xml: no code binds its views yet, so it has the root only. */
public abstract class ItemGroupNutritionBinding extends ViewDataBinding {
    protected ItemGroupNutritionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
