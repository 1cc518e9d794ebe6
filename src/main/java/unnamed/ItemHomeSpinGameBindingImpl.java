/*
 * Tags the root of the spin game home layout so the binding can be found from it; nothing is
 * bound, as there are no variables or typed views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_home_spin_game.xml, which no code binds: the root only. */
public class ItemHomeSpinGameBindingImpl extends ViewDataBinding {
    public ItemHomeSpinGameBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
