/*
 * Adds no fields to ViewDataBinding. The protected constructor hands the binding component, root
 * and local-field count directly to the superclass.
 */
package com.vallaro.menu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_tab_allergy_and_nutrition.xml: no code binds its views yet, so it has the root only. */
public abstract class IncludeTabAllergyAndNutritionBinding extends ViewDataBinding {
    protected IncludeTabAllergyAndNutritionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
