/*
 * Binds a layout whose root view is itself the CheckErrorEditText, so the root is cast and exposed
 * as the field. Any other root type throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.auth.databinding.ViewInputEmailBinding;
import com.vallaro.core.widgets.CheckErrorEditText;

public class ViewInputEmailBindingImpl extends ViewInputEmailBinding {
    public ViewInputEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (CheckErrorEditText) root);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
