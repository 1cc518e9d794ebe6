package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSecureCheckoutBindingImpl extends FragmentSecureCheckoutBinding {
    public FragmentSecureCheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
