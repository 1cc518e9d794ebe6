/*
 * Data binding for a card item's root alone. It watches no fields (count 0), tags the root in the
 * constructor, and has no variables, so rebinding writes nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_tokenized_card.xml, which no code binds yet: the root only. */
public class ItemTokenizedCardBinding extends ViewDataBinding {
    public ItemTokenizedCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
