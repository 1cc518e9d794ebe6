package com.vallaro.extra.view.staticwebview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StaticWebViewViewModelInitializer extends Lambda implements Function0 {
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final ViewModelStoreOwner $this_viewModel;

    // Qualifier and parameters are not kept; both are always null.
    public StaticWebViewViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public Object invoke() {
        // The result is untyped; the fragment's getViewModel casts it to StaticWebViewViewModel,
        // so the class passed here must match.
        // Koin 3.1 reaches its definitions through a fragment: the owner is the fragment itself.
        return FragmentStateVMKt.getStateViewModel((Fragment) this.$this_viewModel, this.$qualifier, Reflection.getOrCreateKotlinClass(StaticWebViewViewModel.class), ScopeExtKt.emptyState(), () -> ViewModelOwner.Companion.from(this.$this_viewModel), this.$parameters);
    }
}
