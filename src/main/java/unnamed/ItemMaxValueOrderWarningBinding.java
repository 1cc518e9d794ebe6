/*
 * Extends the base binding directly and carries no variables, so running a binding pass leaves the
 * inflated warning view untouched.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_max_value_order_warning.xml, which no code binds yet: the root only. */
public class ItemMaxValueOrderWarningBinding extends ViewDataBinding {
    public ItemMaxValueOrderWarningBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields means no data change can mark this binding dirty.
        super(bindingComponent, root, 0);
        // Lets the binding be looked up from its root view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
