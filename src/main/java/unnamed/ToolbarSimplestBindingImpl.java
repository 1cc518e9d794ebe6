/*
 * Feeds the root to ToolbarSimplestBinding with no observed fields and tags the root with this
 * binding; there are no variables, so executeBindings stays empty.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.core.databinding.ToolbarSimplestBinding;

public class ToolbarSimplestBindingImpl extends ToolbarSimplestBinding {
    public ToolbarSimplestBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
