/*
 * Kotlin zero-argument lambda that looks up MenuFeatureProvider in the root scope of the owner's
 * Koin container, using the stored qualifier and parameters. The fragment wraps it in a lazy
 * delegate, so the lookup runs once, on the first getFeatureProvider call.
 */
package com.vallaro.menu.view.fragment;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import unnamed.MenuFeatureProvider;

public final class FeatureProviderProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return ComponentCallbackExtKt.getKoin(owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MenuFeatureProvider.class), qualifier, parameters);
    }

    public FeatureProviderProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
