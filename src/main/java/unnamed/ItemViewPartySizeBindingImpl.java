/*
 * Fills ItemViewPartySizeBinding with no variables. The root is tagged with this binding in the
 * constructor, and rebinding has nothing to write.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.menu.databinding.ItemViewPartySizeBinding;

public class ItemViewPartySizeBindingImpl extends ItemViewPartySizeBinding {
    public ItemViewPartySizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
