package com.vallaro.menu.view.fragment;

import androidx.fragment.app.Fragment;

import unnamed.ClassReflection;
import unnamed.DefinitionQualifier;
import unnamed.InjectionSupport;
import unnamed.LambdaBase;
import unnamed.ShareMenuDataViewModel;
import unnamed.ValueProducer;

public final class DataViewModelProvider extends LambdaBase implements ValueProducer {
    public final Fragment fragment;
    public final DefinitionQualifier qualifier;
    public final ValueProducer parameters;

    public DataViewModelProvider(Fragment fragment, DefinitionQualifier qualifier, ValueProducer parameters) {
        super(0);
        // The fragment is kept only so invoke can resolve the view model through it.
        this.fragment = fragment;
        this.qualifier = null;
        this.parameters = null;
    }

    /**
     * Runs when the fragment's lazy delegate is first read. The view model is resolved through the
     * fragment, so the fragment must already be attached when getDataViewModel is first called.
     */
    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        DefinitionQualifier qualifier = this.qualifier;
        ValueProducer parameters = this.parameters;
        return InjectionSupport.getViewModel(fragment, ClassReflection.kotlinClass(ShareMenuDataViewModel.class), qualifier, parameters);
    }
}
