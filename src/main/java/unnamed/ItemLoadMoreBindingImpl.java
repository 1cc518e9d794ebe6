/*
 * Concrete binding for a load-more row that registers itself on the root view and binds nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.common.databinding.ItemLoadMoreBinding;

public class ItemLoadMoreBindingImpl extends ItemLoadMoreBinding {
    public ItemLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 0 local fields are observed, so no data change triggers a rebind.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
