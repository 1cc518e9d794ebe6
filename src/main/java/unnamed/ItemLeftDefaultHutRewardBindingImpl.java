/*
 * Holds a binding over one inflated root view and refreshes nothing, because its binding pass has
 * an empty body.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_left_default_hut_reward.xml, which no code binds yet: the root only. */
public class ItemLeftDefaultHutRewardBindingImpl extends ViewDataBinding {
    public ItemLeftDefaultHutRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields means no data source can mark this binding dirty.
        super(bindingComponent, root, 0);
        // Stores the binding on the root so it can be retrieved from the view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
