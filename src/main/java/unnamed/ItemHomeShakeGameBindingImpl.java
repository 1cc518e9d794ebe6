/*
 * Tags the shake game home layout's root so this binding can be looked up later; the layout
 * exposes no typed views or variables, so rebinds change nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_home_shake_game.xml, which no code binds: the root only. */
public class ItemHomeShakeGameBindingImpl extends ViewDataBinding {
    public ItemHomeShakeGameBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
