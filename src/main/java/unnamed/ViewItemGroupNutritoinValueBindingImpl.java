/*
 * Binding for the ViewItemGroupNutritoinValue layout, which holds no views by id and no variables.
 * Its constructor only tags the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.menu.databinding.ViewItemGroupNutritoinValueBinding;

public class ViewItemGroupNutritoinValueBindingImpl extends ViewItemGroupNutritoinValueBinding {
    public ViewItemGroupNutritoinValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
