/*
 * Zero-argument lambda that resolves OrderMenuViewModel for a ViewModelStoreOwner through
 * KoinHelper.getViewModel. The fragment holds it in a lazy delegate, so the view model is obtained
 * on the first getViewModel call and reused afterwards.
 */
package com.vallaro.menu.view.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import unnamed.KoinHelper;
import unnamed.OrderMenuViewModel;

public final class MenuViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        return KoinHelper.getViewModel(owner, Reflection.getOrCreateKotlinClass(OrderMenuViewModel.class), qualifier, parameters);
    }

    public MenuViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
