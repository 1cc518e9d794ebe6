/*
 * Concrete binding for the ItemOrderMenuV2 layout that attaches to the root and applies no values.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.menu.databinding.ItemOrderMenuV2Binding;

public class ItemOrderMenuV2BindingImpl extends ItemOrderMenuV2Binding {
    public ItemOrderMenuV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Links the root view back to this binding.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
