/*
 * No-op zero-argument callback that BaseInputPasswordLayout holds as its default validating
 * listener, so onTextChanged can invoke it with no null check until setOnValidatingListener
 * supplies another.
 */
package com.vallaro.core.widgets.component.password.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValidatingListener extends Lambda implements Function0 {
    /**
     * One shared instance is enough because the callback keeps no state.
     */
    public static final DefaultValidatingListener INSTANCE = new DefaultValidatingListener();
    
    public DefaultValidatingListener() {
        super(0);
    }
    
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
