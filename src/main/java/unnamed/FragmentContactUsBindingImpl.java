/*
 * Concrete FragmentContactUsBinding for a layout with no bound views: super gets a field count of
 * 0, the root is tagged with this binding, and nothing rebinds.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.auth.databinding.FragmentContactUsBinding;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {
    public FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
