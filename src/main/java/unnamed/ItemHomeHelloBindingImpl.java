/*
 * Binds the home greeting item without variables: construction finds the hello and loyalty text
 * views by id and gives both to the base binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.extra.R;
import com.vallaro.extra.databinding.ItemHomeHelloBinding;

public class ItemHomeHelloBindingImpl extends ItemHomeHelloBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvHello, 1);
        sViewsWithIds.put(R.id.tvLoyalty, 2);
    }

    public ItemHomeHelloBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array needs three slots because sViewsWithIds maps the two text views to indexes 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ItemHomeHelloBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
