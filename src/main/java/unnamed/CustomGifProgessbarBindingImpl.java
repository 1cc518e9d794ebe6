/*
 * Ties a layout with no variables to CustomGifProgessbarBinding: the constructor tags the root so
 * the binding can later be fetched from that view, and binding changes nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.common.databinding.CustomGifProgessbarBinding;

public class CustomGifProgessbarBindingImpl extends CustomGifProgessbarBinding {
    public CustomGifProgessbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
