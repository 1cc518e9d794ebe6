/*
 * Forwards the root view and observed-field count straight to ViewDataBinding; with no view fields
 * or layout variables, callers reach this tab's layout only through getRoot().
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_allergy_and_nutrition_tab.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentAllergyAndNutritionTabBinding extends ViewDataBinding {
    protected FragmentAllergyAndNutritionTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
