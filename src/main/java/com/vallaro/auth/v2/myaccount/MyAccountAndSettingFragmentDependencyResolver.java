/*
 * Returns, on each invoke, whatever KoinHelpers.getOwnerViewModel gives for the stored
 * ViewModelOwner and the Kotlin class of AccountViewModel. Only the owner argument is kept, so
 * every call passes the same owner, class and two nulls.
 */
package com.vallaro.auth.v2.myaccount;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.core.qualifier.Qualifier;

import unnamed.AccountViewModel;
import unnamed.ClassReferences;
import unnamed.KoinHelpers;

public final class MyAccountAndSettingFragmentDependencyResolver extends Lambda implements Function0 {

    public final ViewModelOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    // The qualifier and parameters are always resolved as null.
    public MyAccountAndSettingFragmentDependencyResolver(ViewModelOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public Object invoke() {
        return KoinHelpers.getOwnerViewModel(this.owner, ClassReferences.kotlinClassOf(AccountViewModel.class), this.qualifier, this.parameters);
    }
}
