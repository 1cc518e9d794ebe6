/*
 * Attaches a binding that carries no values to an inflated root, leaving the layout's views
 * exactly as inflated.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_left_menu_image.xml, which no code binds yet: the root only. */
public class ItemLeftMenuImageBindingImpl extends ViewDataBinding {
    public ItemLeftMenuImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
