/*
 * A process-wide holder of one Navigator; the field is public and mutable and is null until it is
 * set.
 */
package unnamed;

import android.app.Activity;

/**
 * Where a module sends the user when it must leave for a screen of another module; the app sets
 * the navigator at its start.
 */
public final class Router {
    public static final Router INSTANCE = new Router();

    public Navigator navigator;

    private Router() {
    }

    public interface Navigator {
        /** The activity that hosts the main page (home, menu, cart). */
        Class<? extends Activity> getMainPageActivity();
    }
}
