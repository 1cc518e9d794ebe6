package com.vallaro.localisation.view.widgets;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Logger;
import unnamed.Strings;
import unnamed.Unit;

public final class JapanKeyboardErrorHandler extends Lambda implements Function1 {

    public static final JapanKeyboardErrorHandler INSTANCE = new JapanKeyboardErrorHandler();
    public JapanKeyboardErrorHandler() {
        super(1);
    }

    /**
     * Logs an error of the typed search text stream.
     */
    @Override
    public Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        // Builds and logs the message only when at least one log tree is planted.
        if (Logger.treeCount() > 0) {
            // The throwable's string form is appended after a fixed prefix that marks the typed
            // text stream.
            String message = Strings.concat("JAPAN KEYBOARD ERROR: ", throwable);
            Object[] args = new Object[0];
            Logger.forest.log(null, message, args);
        }
        return Unit.INSTANCE;
    }
}
