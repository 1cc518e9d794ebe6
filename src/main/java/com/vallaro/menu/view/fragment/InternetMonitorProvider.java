/*
 * Kotlin zero-argument lambda that looks up the InternetMonitor in the root scope of the owner's
 * Koin container, using the stored qualifier and parameters. The fragment wraps it in a lazy
 * delegate, so the monitor is fetched once, on first use in onActivityCreated.
 */
package com.vallaro.menu.view.fragment;

import android.content.ComponentCallbacks;

import com.vallaro.common.manager.InternetMonitor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;


public final class InternetMonitorProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return ComponentCallbackExtKt.getKoin(owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InternetMonitor.class), qualifier, parameters);
    }

    public InternetMonitorProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the no-argument invoke required by Function0.
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
