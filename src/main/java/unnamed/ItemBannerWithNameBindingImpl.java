/*
 * Binds the named banner layout, whose root is cast to TextView and serves as the only view field;
 * the cast throws for any other root type.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.extra.databinding.ItemBannerWithNameBinding;

public class ItemBannerWithNameBindingImpl extends ItemBannerWithNameBinding {
    public ItemBannerWithNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) root);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
