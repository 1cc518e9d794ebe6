/*
 * Ties a binding to an inflated root and applies no values when the framework runs its binding
 * pass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_left_menu_bindable.xml, which no code binds yet: the root only. */
public class ItemLeftMenuBindableBindingImpl extends ViewDataBinding {
    public ItemLeftMenuBindableBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Marks the root with this binding, which lets code that has only the view recover the
        // binding.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
