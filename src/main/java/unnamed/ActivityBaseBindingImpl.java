/*
 * A data binding for a layout with no variables. It registers zero observed fields and tags the
 * root view with this binding, so executeBindings has nothing to set.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.core.databinding.ActivityBaseBinding;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {
    public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
