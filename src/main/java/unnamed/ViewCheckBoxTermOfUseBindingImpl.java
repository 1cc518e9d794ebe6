/*
 * Builds ViewCheckBoxTermOfUseBinding around the root, watching no observable fields, and records
 * this binding in the root's tag; rebinding has no effect, as there are no variables.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.auth.databinding.ViewCheckBoxTermOfUseBinding;

public class ViewCheckBoxTermOfUseBindingImpl extends ViewCheckBoxTermOfUseBinding {
    public ViewCheckBoxTermOfUseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
