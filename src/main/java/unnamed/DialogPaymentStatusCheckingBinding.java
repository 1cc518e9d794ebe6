/*
 * A concrete ViewDataBinding with no view fields or variables; the constructor registers it on the
 * root view's tag, and executeBindings has nothing to apply.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_payment_status_checking.xml, which no code binds yet: the root only. */
public class DialogPaymentStatusCheckingBinding extends ViewDataBinding {
    public DialogPaymentStatusCheckingBinding(DataBindingComponent bindingComponent, View root) {
        // A localFieldCount of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
