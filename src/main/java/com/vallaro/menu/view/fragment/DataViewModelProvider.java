package com.vallaro.menu.view.fragment;

import androidx.fragment.app.Fragment;

import com.vallaro.menu.viewmodel.ShareMenuDataViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import unnamed.KoinHelper;

public final class DataViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public DataViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        // The fragment is kept only so invoke can resolve the view model through it.
        this.fragment = fragment;
        this.qualifier = null;
        this.parameters = null;
    }

    /**
     * Runs when the fragment's lazy delegate is first read. The view model is the activity's shared
     * one, so the fragment must already be attached when getDataViewModel is first called.
     */
    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return KoinHelper.getSharedViewModel(fragment, Reflection.getOrCreateKotlinClass(ShareMenuDataViewModel.class), qualifier, parameters);
    }
}
