/*
 * Binds the second bottom total-price layout. It has no variables, so the binding tags its root
 * and a binding pass applies nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.order_transaction.databinding.IncludeBottomTotalPrice2Binding;

public class IncludeBottomTotalPrice2BindingImpl extends IncludeBottomTotalPrice2Binding {
    public IncludeBottomTotalPrice2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
