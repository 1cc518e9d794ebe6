/*
 * Resolves UpdateProfileNavigator from Koin's root scope, reaching the Koin instance through the
 * ComponentCallbacks passed in. UpdateProfileFragment passes itself and wraps this resolver in a
 * LazyThreadSafetyMode.NONE lazy. As a result, invoke runs on the first navigator access, such as
 * onOpenOtp, and the result is reused afterwards.
 */
package com.vallaro.auth.v2.update;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class UpdateProfileFragmentNavigatorResolver extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    // The qualifier and parameters are always resolved as null.
    public UpdateProfileFragmentNavigatorResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Koin's get throws when no UpdateProfileNavigator definition is registered, so a missing
        // module fails on first use rather than returning null.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UpdateProfileNavigator.class), this.qualifier, this.parameters);
    }
}
