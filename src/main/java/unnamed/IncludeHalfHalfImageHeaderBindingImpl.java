/*
 * Binds a header holding a HalfHalfPickerView and forwards two strings, left and right, to it. The
 * setters store a value and request a rebind; executeBindings then passes both current values to
 * the picker, so changing one also re-sends the other.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallaro.menu.R;
import com.vallaro.menu.databinding.IncludeHalfHalfImageHeaderBinding;
import com.vallaro.menu.widgets.halfhalf.HalfHalfPickerView;

public class IncludeHalfHalfImageHeaderBindingImpl extends IncludeHalfHalfImageHeaderBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the picker view into slot 1 of the two-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.viewHalfHalfPicker, 1);
    }

    public IncludeHalfHalfImageHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private IncludeHalfHalfImageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HalfHalfPickerView) bindings[1]);
        setRootTag(root);
        // The first pass after invalidateAll sends null for both sides to the picker.
        invalidateAll();
    }

    @Override
    public void setLeft(String left) {
        mLeft = left;
        requestRebind();
    }

    @Override
    public void setRight(String right) {
        mRight = right;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        viewHalfHalfPicker.setLeft(mLeft);
        viewHalfHalfPicker.setRight(mRight);
    }
}
