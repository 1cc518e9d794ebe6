/*
 * Attaches a layout that has no variables to CustomDialogBinding, and tags the root view so the
 * binding can be looked up from that view; executeBindings has nothing to write.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.core.databinding.CustomDialogBinding;

public class CustomDialogBindingImpl extends CustomDialogBinding {
    public CustomDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing 0 means the layout observes no LiveData or observable fields.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
