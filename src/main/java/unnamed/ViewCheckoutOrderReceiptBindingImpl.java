/*
 * Finds cbOrderReceipt, edtReceiptName and edtReceiptTaxNumber in one mapBindings pass over the
 * root and hands them to the base class; with no variables, nothing is bound after that.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.databinding.ViewCheckoutOrderReceiptBinding;

public class ViewCheckoutOrderReceiptBindingImpl extends ViewCheckoutOrderReceiptBinding {
    /**
     * Each id maps to its index in the array mapBindings returns; indexes 1 to 3 are used here, so
     * the array is sized 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cbOrderReceipt, 1);
        sViewsWithIds.put(R.id.edtReceiptName, 2);
        sViewsWithIds.put(R.id.edtReceiptTaxNumber, 3);
    }

    public ViewCheckoutOrderReceiptBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ViewCheckoutOrderReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (EditText) bindings[2], (EditText) bindings[3]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
