/*
 * Binds a layout with no variables or observed fields; apart from tagging root there is nothing to
 * bind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.core.databinding.IncludePontaCardDetailBinding;

public class IncludePontaCardDetailBindingImpl extends IncludePontaCardDetailBinding {
    public IncludePontaCardDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
