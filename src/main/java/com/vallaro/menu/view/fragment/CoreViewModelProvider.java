package com.vallaro.menu.view.fragment;

import androidx.fragment.app.Fragment;

import unnamed.ClassReflection;
import unnamed.CoreViewModel;
import unnamed.DefinitionQualifier;
import unnamed.InjectionSupport;
import unnamed.LambdaBase;
import unnamed.ValueProducer;

public final class CoreViewModelProvider extends LambdaBase implements ValueProducer {
    public final Fragment fragment;
    public final DefinitionQualifier qualifier;
    public final ValueProducer parameters;

    public CoreViewModelProvider(Fragment fragment, DefinitionQualifier qualifier, ValueProducer parameters) {
        super(0);
        // The fragment is kept only so invoke can resolve the view model through it.
        this.fragment = fragment;
        this.qualifier = null;
        this.parameters = null;
    }

    /**
     * Runs when the fragment's lazy delegate is first read. CoreViewModel is resolved through the
     * fragment, so it must be attached before getCoreViewModel or the toolbar back click first
     * uses it.
     */
    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        DefinitionQualifier qualifier = this.qualifier;
        ValueProducer parameters = this.parameters;
        return InjectionSupport.getViewModel(fragment, ClassReflection.kotlinClass(CoreViewModel.class), qualifier, parameters);
    }
}
