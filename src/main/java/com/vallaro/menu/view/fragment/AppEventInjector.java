/*
 * Looks up the AppEvent from Koin's root scope for a component, acting as the factory for
 * CustomVariantFragment's lazy appEvent delegate, which publishes the variant chosen for a combo
 * group.
 */
package com.vallaro.menu.view.fragment;

import android.content.ComponentCallbacks;

import com.vallaro.core.event.AppEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class AppEventInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    /**
     * The fragment passes itself here, since Fragment implements ComponentCallbacks.
     */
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
        // This is resolved from the root scope rather than as a fragment-owned view model, so it
        // is not bound to this fragment's view model store.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppEvent.class), this.qualifier, this.parameters);
    }
}
