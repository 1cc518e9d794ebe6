package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_custom_variant_v2.xml: no code binds its views yet, so it has the root only. */
public abstract class FragmentCustomVariantV2Binding extends ViewDataBinding {
    protected FragmentCustomVariantV2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
