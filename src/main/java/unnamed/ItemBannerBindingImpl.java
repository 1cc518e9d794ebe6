/*
 * Binds a banner layout whose root must be a TextView: the root is cast and passed as the base
 * binding's one view, and there are no variables.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.extra.databinding.ItemBannerBinding;

public class ItemBannerBindingImpl extends ItemBannerBinding {
    public ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) root);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
