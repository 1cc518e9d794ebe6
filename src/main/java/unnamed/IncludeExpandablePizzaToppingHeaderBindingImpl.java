/*
 * Binds a layout with no variables or observed fields: the constructor tags root with this
 * binding, and executeBindings has nothing to apply.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.menu.databinding.IncludeExpandablePizzaToppingHeaderBinding;

public class IncludeExpandablePizzaToppingHeaderBindingImpl extends IncludeExpandablePizzaToppingHeaderBinding {
    public IncludeExpandablePizzaToppingHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
