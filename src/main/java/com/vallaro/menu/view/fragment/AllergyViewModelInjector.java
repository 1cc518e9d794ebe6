/*
 * Resolves the AllergyViewModel for a fragment through Koin, acting as the factory behind
 * CustomVariantFragment's lazily created allergyViewModel delegate.
 */
package com.vallaro.menu.view.fragment;

import androidx.fragment.app.Fragment;

import com.vallaro.menu.viewmodel.AllergyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import unnamed.KoinHelper;

public final class AllergyViewModelInjector extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;

    /**
     * The qualifier and parameter-supplier arguments are accepted but dropped, so callers cannot
     * select a named binding here.
     */
    public AllergyViewModelInjector(Fragment fragment, Qualifier qualifier, Function0 function0) {
        super(0);
        this.fragment = fragment;
        // Resolved without qualifier or parameters
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public Object invoke() {
        // Each call asks KoinHelper again, but the fragment's Lazy caches the first result, so
        // later getter calls reuse that instance.
        return KoinHelper.getViewModel(this.fragment, Reflection.getOrCreateKotlinClass(AllergyViewModel.class), this.qualifier, this.parameters);
    }
}
