/*
 * Binds the home toolbar layout, which has no variables, by finding its logo, cart button and cart
 * badge text views by id for the base binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.extra.R;
import com.vallaro.extra.databinding.IncludeToolbarHomeBinding;

public class IncludeToolbarHomeBindingImpl extends IncludeToolbarHomeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvLogo, 1);
        sViewsWithIds.put(R.id.btnCart, 2);
        sViewsWithIds.put(R.id.tvCartBadge, 3);
    }

    public IncludeToolbarHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array with the views whose ids are in sViewsWithIds,
        // placing them at the mapped indexes 1 to 3 that the casts read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private IncludeToolbarHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
