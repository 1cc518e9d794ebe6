/*
 * Same shape as the non-phone left menu item: the root is tagged with this binding and
 * executeBindings does nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/sub_item_left_menu_phone.xml, which no code binds yet: the root only. */
public class SubItemLeftMenuPhoneBindingImpl extends ViewDataBinding {
    public SubItemLeftMenuPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields, so no change listeners are ever registered.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
