/*
 * Binds a merge-based input layout. Six ids map to slots 1 to 6, mapBindings searches all roots
 * for them, and the private constructor passes each one up as its widget type. There are no
 * variables, so executeBindings has nothing to do.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.core.R;
import com.vallaro.core.databinding.ViewInputLayoutBinding;
import com.vallaro.core.widgets.saveSate.AppEditTextSaveState;

public class ViewInputLayoutBindingImpl extends ViewInputLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.endContainer, 2);
        sViewsWithIds.put(R.id.subTitleLayout, 3);
        sViewsWithIds.put(R.id.tvErrorDescription, 4);
        sViewsWithIds.put(R.id.tvErrorMessage, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }

    /** roots: the views the merge layout added to its host, the tagged title first. */
    public ViewInputLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Seven slots, one more than the highest index in the table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sViewsWithIds));
    }

    private ViewInputLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root. A cast that does not match the inflated widget
        // throws at construction.
        super(bindingComponent, roots[0], 0, (AppEditTextSaveState) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        setRootTag(roots);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
