package com.vallaro.menu.view.fragment;

import androidx.fragment.app.Fragment;

import com.vallaro.core.viewmodel.CoreViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import unnamed.KoinHelper;

/**
 * Gets CoreViewModel as a shared view model for the owner fragment. The constructor always stores
 * a null qualifier and null parameters.
 */
public final class CoreViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public CoreViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        // The fragment is kept only so invoke can resolve the view model through it.
        this.fragment = fragment;
        this.qualifier = null;
        this.parameters = null;
    }

    /**
     * Runs when the fragment's lazy delegate is first read. CoreViewModel is resolved through the
     * fragment's activity, so the fragment must be attached before getCoreViewModel or the toolbar
     * back click first uses it.
     */
    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return KoinHelper.getSharedViewModel(fragment, Reflection.getOrCreateKotlinClass(CoreViewModel.class), qualifier, parameters);
    }
}
