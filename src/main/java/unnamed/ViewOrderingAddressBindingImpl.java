package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.order_transaction.databinding.ViewOrderingAddressBinding;

public class ViewOrderingAddressBindingImpl extends ViewOrderingAddressBinding {
    public ViewOrderingAddressBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
        setRootTag(roots);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
