package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_secure_checkout.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentSecureCheckoutBinding extends ViewDataBinding {
    protected FragmentSecureCheckoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
