/*
 * Concrete binding for an order-menu row that registers on the root and binds no data.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.menu.databinding.ItemOrderMenuBinding;

public class ItemOrderMenuBindingImpl extends ItemOrderMenuBinding {
    public ItemOrderMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 0 means nothing is observed.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
