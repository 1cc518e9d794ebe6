/*
 * Binds a layout with no variables: the constructor tags root with this binding so it can be
 * retrieved later, and executeBindings has nothing to apply.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.auth.databinding.IncludeLayoutContactUsAfterLoggedInBinding;

public class IncludeLayoutContactUsAfterLoggedInBindingImpl extends IncludeLayoutContactUsAfterLoggedInBinding {
    public IncludeLayoutContactUsAfterLoggedInBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
