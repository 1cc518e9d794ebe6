/*
 * Tags the home button layout's root so DataBindingUtil can return this binding for that view;
 * there are no variables, so rebinding leaves the layout as inflated.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_home_button.xml, which no code binds: the root only. */
public class ItemHomeButtonBindingImpl extends ViewDataBinding {
    public ItemHomeButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
