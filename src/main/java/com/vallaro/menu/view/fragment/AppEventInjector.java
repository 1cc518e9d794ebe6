package com.vallaro.menu.view.fragment;

import android.content.ComponentCallbacks;

import unnamed.AppEvent;
import unnamed.Function0;
import unnamed.KoinHelper;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;

/**
 * Lazy initializer behind the fragment's appEvent delegate.
 */
public final class AppEventInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AppEventInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        // Resolved without qualifier or parameters
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Runs only on first lazy access and looks AppEvent up in Koin's root scope, not a
        // fragment-bound scope.
        return KoinHelper.getKoin(componentCallbacks).scopeRegistry.getRootScope().get(Reflection.a(AppEvent.class), this.qualifier, this.parameters);
    }
}
