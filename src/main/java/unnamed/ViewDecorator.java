/*
 * One shared instance holds an optional decoration; decorate applies it to a view and does nothing
 * while it is null. Replacing the field affects only views decorated afterwards.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A decoration the app applies to its custom views when they are made (set [decoration]; none by default).
 */
public final class ViewDecorator {
    public static final ViewDecorator instance = new ViewDecorator();

    public Function1<? super View, Unit> decoration;

    public void decorate(View view) {
        if (decoration != null) {
            decoration.invoke(view);
        }
    }
}
