package com.vallaro.menu.view.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import unnamed.CoreViewModel;
import unnamed.KoinHelper;

/**
 * Gets CoreViewModel as a shared view model for the owner fragment. The constructor always stores
 * a null qualifier and null parameters.
 */
public final class CoreViewModelProvider extends Lambda implements Function0 {
    public final Fragment owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        Fragment owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return KoinHelper.getSharedViewModel(owner, Reflection.getOrCreateKotlinClass(CoreViewModel.class), qualifier, parameters);
    }

    public CoreViewModelProvider(Fragment owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
