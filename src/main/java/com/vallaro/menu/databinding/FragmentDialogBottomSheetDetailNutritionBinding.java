/*
 * Relays construction to ViewDataBinding and adds nothing, so this bottom sheet's binding carries
 * no typed views and no setters; whatever it shows is reached from getRoot().
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_dialog_bottom_sheet_detail_nutrition.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentDialogBottomSheetDetailNutritionBinding extends ViewDataBinding {
    protected FragmentDialogBottomSheetDetailNutritionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
