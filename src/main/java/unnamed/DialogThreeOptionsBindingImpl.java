/*
 * Implements DialogThreeOptionsBinding for a layout without variables; construction tags the root
 * so the binding is reachable from it, and rebinding does nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.core.databinding.DialogThreeOptionsBinding;

public class DialogThreeOptionsBindingImpl extends DialogThreeOptionsBinding {
    public DialogThreeOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
