package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCustomVariantV2BindingImpl extends FragmentCustomVariantV2Binding {
    public FragmentCustomVariantV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
