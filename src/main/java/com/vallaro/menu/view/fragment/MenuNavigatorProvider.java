package com.vallaro.menu.view.fragment;

import android.content.ComponentCallbacks;

import unnamed.ClassReflection;
import unnamed.DefinitionQualifier;
import unnamed.InjectionSupport;
import unnamed.LambdaBase;
import unnamed.MenuNavigator;
import unnamed.ValueProducer;

public final class MenuNavigatorProvider extends LambdaBase implements ValueProducer {
    public final ComponentCallbacks callbacks;
    public final DefinitionQualifier qualifier;
    public final ValueProducer parameters;

    /**
     * Runs when the fragment's lazy delegate is first read, so the lookup waits until the
     * navigator is needed. It resolves MenuNavigator from the container's root scope, not from a
     * scope tied to the fragment.
     */
    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return InjectionSupport.getContainer(componentCallbacks).registry.getRootScope().get(ClassReflection.kotlinClass(MenuNavigator.class), this.qualifier, this.parameters);
    }

    public MenuNavigatorProvider(ComponentCallbacks componentCallbacks, DefinitionQualifier qualifier, ValueProducer parameters) {
        super(0);
        // The given component is kept only to find the injection container when invoke runs.
        this.callbacks = componentCallbacks;
        this.qualifier = null;
        this.parameters = null;
    }
}
