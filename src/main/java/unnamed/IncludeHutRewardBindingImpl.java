/*
 * Holds no view fields and no variables; the constructor's only work is tagging root with this
 * binding so it can be looked up from the view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_hut_reward.xml, which no code binds: the root only. */
public class IncludeHutRewardBindingImpl extends ViewDataBinding {
    public IncludeHutRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
