/*
 * A static helper that reads a string resource through a view's context, so that context's
 * configuration and locale apply.
 */
package unnamed;

import android.view.View;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** A string resource, read through the view's context. */
    public static String stringOf(View view, int stringRes) {
        return view.getContext().getString(stringRes);
    }
}
