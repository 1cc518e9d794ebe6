/*
 * Supplies the MenuNavigator for BaseCustomMenuFragment's lazy delegate by asking Koin's root
 * scope for it, using the fragment as the ComponentCallbacks that leads to the Koin instance.
 */
package com.vallaro.menu.view.fragment;

import android.content.ComponentCallbacks;

import com.vallaro.menu.navigator.MenuNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class MenuNavigatorProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The delegate runs this only once, at the first getMenuNavigator call; onViewCreated
        // makes that call and then gives the navigator the fragment's NavController.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MenuNavigator.class), this.qualifier, this.parameters);
    }

    public MenuNavigatorProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = null;
        this.parameters = null;
    }
}
