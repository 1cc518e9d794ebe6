/*
 * Tags the root of the V2 dine-in home layout, which exposes no typed views or variables, so
 * executeBindings leaves the inflated views exactly as they are.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_home_dine_in_v2.xml, which no code binds: the root only. */
public class ItemHomeDineInV2BindingImpl extends ViewDataBinding {
    public ItemHomeDineInV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
