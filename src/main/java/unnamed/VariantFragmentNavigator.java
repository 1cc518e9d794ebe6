/*
 * Adds nothing to FragmentNavigator: the constructor passes context, fragment manager and
 * container view id straight through, and fragment destinations open in that container.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/** VariantHostFragment's navigator: the library's fragment navigator, registered under its name "fragment". */
@Navigator.Name("fragment")
public class VariantFragmentNavigator extends FragmentNavigator {

    public VariantFragmentNavigator(Context context, FragmentManager manager, int containerId) {
        super(context, manager, containerId);
    }
}
