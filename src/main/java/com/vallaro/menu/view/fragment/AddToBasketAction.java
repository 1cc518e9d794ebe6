/*
 * Supplies the add-to-basket click handler that CustomVariantFragment.display attaches to the
 * basket view. Invoking it passes the fragment's category name and source to the view model's
 * addToBasket for non-combo forms. Combo-group forms return at once, because their choice is
 * handed back through the add-more handler instead.
 */
package com.vallaro.menu.view.fragment;

import com.vallaro.menu.model.variant.VariantForm;

import com.vallaro.menu.viewmodel.CustomVariantViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddToBasketAction extends Lambda implements Function0 {
    public final VariantForm form;
    public final CustomVariantFragment fragment;

    /**
     * Captures the form as it was at bind time; display builds a new instance each time the view
     * model publishes a form.
     */
    public AddToBasketAction(VariantForm variantForm, CustomVariantFragment customVariantFragment) {
        super(0);
        this.form = variantForm;
        this.fragment = customVariantFragment;
    }

    @Override
    public Object invoke() {
        // Combo-group forms skip the basket call and return Unit.
        if (!this.form.isComboGroup()) {
            CustomVariantViewModel viewModel = this.fragment.getViewModel();
            CustomVariantFragmentParams params = this.fragment.mParams;
            // A null mParams surfaces as Kotlin's uninitialized-property exception naming mParams,
            // not as a NullPointerException.
            if (params != null) {
                String categoryName = params.categoryName;
                CustomVariantFragmentParams params2 = this.fragment.mParams;
                if (params2 != null) {
                    String source = params2.source;
                    if (this.fragment.mParams == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mParams");
                        throw null;
                    }
                    if (this.fragment.mParams == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mParams");
                        throw null;
                    }
                    // Category name and source come from the navigation params rather than the
                    // form, so they stay fixed across size and quantity changes.
                    viewModel.addToBasket(categoryName, source);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mParams");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mParams");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
