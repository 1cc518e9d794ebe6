package com.vallaro.localisation.view.widgets;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Logger;
import unnamed.Strings;
import unnamed.Unit;

public final class SearchActionErrorHandler extends Lambda implements Function1 {

    public static final SearchActionErrorHandler INSTANCE = new SearchActionErrorHandler();
    public SearchActionErrorHandler() {
        super(1);
    }

    /**
     * Logs an error of the submitted search action stream.
     */
    @Override
    public Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        // Logs only with a planted tree; the prefix marks the submitted action stream.
        if (Logger.treeCount() > 0) {
            String message = Strings.concat("ACTION SEARCH ERROR: ", throwable);
            Object[] args = new Object[0];
            Logger.forest.log(null, message, args);
        }
        return Unit.INSTANCE;
    }
}
