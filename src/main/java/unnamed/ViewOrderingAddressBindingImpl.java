/*
 * Binds a merge layout with two text views held by id. mapBindings looks through every root for
 * them, and the base class receives them in table order, time then address.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.databinding.ViewOrderingAddressBinding;

public class ViewOrderingAddressBindingImpl extends ViewOrderingAddressBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvOrderingTime, 1);
        sViewsWithIds.put(R.id.tvOrderingAddress, 2);
    }

    public ViewOrderingAddressBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sViewsWithIds));
    }

    private ViewOrderingAddressBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the binding's root, and setRootTag tags every root so the binding can be
        // fetched from any of them.
        super(bindingComponent, roots[0], 0, (TextView) bindings[1], (TextView) bindings[2]);
        setRootTag(roots);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
