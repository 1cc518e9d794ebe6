/*
 * Zero-argument lambda that resolves SharedBundleViewModel through KoinHelper.getSharedViewModel
 * for the owning Fragment. The fragment keeps it in a lazy delegate and, in onCreate, writes the
 * opening menu param into the shared instance.
 */
package com.vallaro.menu.view.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import unnamed.KoinHelper;
import com.vallaro.menu.viewmodel.SharedBundleViewModel;

public final class SharedBundleViewModelProvider extends Lambda implements Function0 {
    public final Fragment owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        Fragment owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return KoinHelper.getSharedViewModel(owner, Reflection.getOrCreateKotlinClass(SharedBundleViewModel.class), qualifier, parameters);
    }

    public SharedBundleViewModelProvider(Fragment owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
