/*
 * Binds a layout that has no variables or observed fields: the constructor tags root with this
 * binding so it can be looked up from the view later, and executeBindings has nothing to apply.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.order_transaction.databinding.IncludeCartMenuItemDetailSubTitleBinding;

public class IncludeCartMenuItemDetailSubTitleBindingImpl extends IncludeCartMenuItemDetailSubTitleBinding {
    public IncludeCartMenuItemDetailSubTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
