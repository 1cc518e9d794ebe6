/*
 * Binding for the ViewSesssionAddressCheckout layout, with no variables and no views held by id.
 * Construction only tags the root view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.core.databinding.ViewSesssionAddressCheckoutBinding;

public class ViewSesssionAddressCheckoutBindingImpl extends ViewSesssionAddressCheckoutBinding {
    public ViewSesssionAddressCheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
