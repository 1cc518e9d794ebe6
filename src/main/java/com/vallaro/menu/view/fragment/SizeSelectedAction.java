/*
 * Re-emits a form's changed LiveData when a size is picked in ItemSizeAdapter, so
 * CustomVariantFragment's form-changed observer recomputes the price, the analytics and the button
 * state.
 */
package com.vallaro.menu.view.fragment;

import com.vallaro.menu.model.variant.VariantForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.LiveDataExtensionsKt;

public final class SizeSelectedAction extends Lambda implements Function1 {
    public final VariantForm form;

    public SizeSelectedAction(VariantForm variantForm) {
        super(1);
        this.form = variantForm;
    }

    @Override
    public Object invoke(Object obj) {
        LiveDataExtensionsKt.notifyObserver(this.form.changed);
        return Unit.INSTANCE;
    }
}
