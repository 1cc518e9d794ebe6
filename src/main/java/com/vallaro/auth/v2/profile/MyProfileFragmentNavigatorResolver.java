package com.vallaro.auth.v2.profile;

import android.content.ComponentCallbacks;

import unnamed.ClassReferences;
import unnamed.Function0;
import unnamed.KoinHelpers;
import unnamed.Lambda;
import unnamed.MyProfileNavigator;
import unnamed.Qualifier;

/**
 * Supplies the MyProfileNavigator for a lazy delegate; nothing is looked up until the delegate is
 * first read.
 */
public final class MyProfileFragmentNavigatorResolver extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    // The qualifier and parameters are always resolved as null.
    public MyProfileFragmentNavigatorResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Resolved from the root scope, not a fragment scope, so the navigator is not tied to this
        // fragment's lifecycle; with a null qualifier the unnamed definition is used.
        return KoinHelpers.getKoin(componentCallbacks).scopeRegistry.getRootScope().get(ClassReferences.kotlinClassOf(MyProfileNavigator.class), this.qualifier, this.parameters);
    }
}
