package com.vallaro.auth.view;

import android.content.ComponentCallbacks;

import unnamed.DeviceTokenSender;
import unnamed.Function0;
import unnamed.KoinHelper;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;

// Resolves the DeviceTokenSender from the root scope on first access of the lazy value
public final class DeviceTokenSenderProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;
    
    public DeviceTokenSenderProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.componentCallbacks = componentCallbacks;
        // Both are always null whatever is passed, so the lookup is unqualified and takes no
        // parameters.
        this.qualifier = null;
        this.parameters = null;
    }
    
    @java.lang.Override()
    public final Object invoke() {
        ComponentCallbacks callbacks = componentCallbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Resolved from the root scope rather than an activity scope, and looked up again on every
        // invoke.
        return KoinHelper.getKoin(callbacks).scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(DeviceTokenSender.class), qualifier, parameters);
    }
}
