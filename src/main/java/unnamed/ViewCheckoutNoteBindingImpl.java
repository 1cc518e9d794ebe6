/*
 * Binds a layout with several top-level views: roots[0] serves as the binding's root, every root
 * is tagged with this binding, and roots must not be empty.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.order_transaction.databinding.ViewCheckoutNoteBinding;

public class ViewCheckoutNoteBindingImpl extends ViewCheckoutNoteBinding {
    public ViewCheckoutNoteBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
        setRootTag(roots);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
