/*
 * Binds a merge layout with no variables and no views held by id. roots[0] is taken as the root,
 * and every root is tagged with the binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.core.databinding.ViewInputWarningBinding;

public class ViewInputWarningBindingImpl extends ViewInputWarningBinding {
    public ViewInputWarningBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
        setRootTag(roots);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
