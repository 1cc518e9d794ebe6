/*
 * Binds a layout with no variables or observed fields: only the root tag is set, and
 * executeBindings does nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.core.databinding.IncludeLoadingInsideViewBinding;

public class IncludeLoadingInsideViewBindingImpl extends IncludeLoadingInsideViewBinding {
    public IncludeLoadingInsideViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
