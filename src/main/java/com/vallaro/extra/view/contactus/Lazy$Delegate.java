package com.vallaro.extra.view.contactus;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import unnamed.ContactUsWebViewViewModel;

// Resolves the contact us view model when the fragment first needs it
public final class Lazy$Delegate extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    /**
     * Only the owner is kept. The qualifier and parameters passed in are dropped and stored as
     * null.
     */
    public Lazy$Delegate(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public Object invoke() {
        // Runs once, through the lazy holder in the fragment, and resolves the view model scoped
        // to the owner (Koin 3.1 reaches its definitions through the fragment, which the owner is).
        return FragmentStateVMKt.getStateViewModel((Fragment) owner, qualifier, Reflection.getOrCreateKotlinClass(ContactUsWebViewViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(owner), parameters);
    }
}
