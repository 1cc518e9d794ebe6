/*
 * A direct ViewDataBinding with no views, variables or observed fields, whose only work is tagging
 * root with this binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeDineInMapBottomSheetPinBindingImpl extends ViewDataBinding {
    public IncludeDineInMapBottomSheetPinBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
