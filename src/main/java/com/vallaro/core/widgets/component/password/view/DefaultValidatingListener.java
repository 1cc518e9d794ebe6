package com.vallaro.core.widgets.component.password.view;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Default no-op listener so onTextChanged can always invoke onValidatingListener without a null
 * check.
 */
public final class DefaultValidatingListener extends Lambda implements Function0 {
    public static final DefaultValidatingListener INSTANCE = new DefaultValidatingListener();
    
    public DefaultValidatingListener() {
        super(0);
    }
    
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
