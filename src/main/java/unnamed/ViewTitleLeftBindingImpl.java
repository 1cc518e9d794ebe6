/*
 * Binding for a layout without variables or views held by id. It tags its root so the binding can
 * be found from the view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.core.databinding.ViewTitleLeftBinding;

public class ViewTitleLeftBindingImpl extends ViewTitleLeftBinding {
    public ViewTitleLeftBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
