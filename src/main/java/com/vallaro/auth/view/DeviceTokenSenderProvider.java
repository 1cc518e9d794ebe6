/*
 * A zero-argument function that looks up a DeviceTokenSender through Koin, starting from the
 * component passed in. AuthenticationActivity passes it to a lazy value that is not synchronized.
 */
package com.vallaro.auth.view;

import android.content.ComponentCallbacks;

import com.vallaro.core.helpers.workermanager.notification.DeviceTokenSender;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the DeviceTokenSender from the root scope on first access of the lazy value
public final class DeviceTokenSenderProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;
    
    public DeviceTokenSenderProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // The 0 is the function's arity, which matches Function0.
        super(0);
        this.componentCallbacks = componentCallbacks;
        // The qualifier and parameters arguments are not kept, so invoke asks for the unqualified
        // binding with no parameters.
        this.qualifier = null;
        this.parameters = null;
    }
    
    @java.lang.Override()
    public final Object invoke() {
        ComponentCallbacks callbacks = componentCallbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The lookup uses the root scope, not the activity's authentication or register scopes.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DeviceTokenSender.class), qualifier, parameters);
    }
}
