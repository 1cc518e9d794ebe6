/*
 * Returns, on each invoke, whatever KoinHelpers.getFragmentViewModel gives for the stored Fragment
 * and the Kotlin class of MyAccountAndSettingViewModel. Only the fragment argument is kept, so two
 * instances differ only in their fragment.
 */
package com.vallaro.auth.v2.myaccount;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import unnamed.ClassReferences;
import unnamed.KoinHelpers;
import unnamed.MyAccountAndSettingViewModel;

public final class MyAccountAndSettingFragmentViewModelResolver extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;

    // The qualifier and parameters are always resolved as null.
    public MyAccountAndSettingFragmentViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public Object invoke() {
        // The Kotlin class reference is rebuilt from the Java class on every call rather than
        // stored in a field.
        return KoinHelpers.getFragmentViewModel(this.fragment, ClassReferences.kotlinClassOf(MyAccountAndSettingViewModel.class), this.qualifier, this.parameters);
    }
}
