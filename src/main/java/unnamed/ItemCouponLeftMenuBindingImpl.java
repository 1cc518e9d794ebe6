/*
 * Tags the coupon menu layout's root so the binding can be found from that view; with no
 * variables, executeBindings never changes anything on screen.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_coupon_left_menu.xml, which no code binds yet: the root only. */
public class ItemCouponLeftMenuBindingImpl extends ViewDataBinding {
    public ItemCouponLeftMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
