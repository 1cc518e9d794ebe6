package com.vallaro.menu.view.fragment;

import androidx.fragment.app.Fragment;

import unnamed.AllergyViewModel;
import unnamed.Function0;
import unnamed.KoinHelper;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;

public final class AllergyViewModelInjector extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AllergyViewModelInjector(Fragment fragment, Qualifier qualifier, Function0 function0) {
        super(0);
        this.fragment = fragment;
        // Resolved without qualifier or parameters
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public Object invoke() {
        // Koin resolves the view model with this fragment as its store owner, so repeated lookups
        // return the same instance while the fragment lives.
        return KoinHelper.getViewModel(this.fragment, Reflection.a(AllergyViewModel.class), this.qualifier, this.parameters);
    }
}
