/*
 * Gives the notification layout a concrete binding built directly from a root view, with no views
 * collected and no pass work to execute.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_notification.xml, which no code binds yet: the root only. */
public class FragmentNotificationBinding extends ViewDataBinding {
    public FragmentNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
