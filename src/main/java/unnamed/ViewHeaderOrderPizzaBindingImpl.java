/*
 * Binds a merge layout whose views sit under several roots. The static table maps ten view ids to
 * slots, and mapBindings walks every root to fill an eleven-slot array. The private constructor
 * then passes each slot up with its widget type. The layout has no variables, so nothing is
 * rebound after construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.vallaro.common.custom.RatioImageView;
import com.vallaro.menu.widgets.FlowLayout;
import androidx.databinding.DataBindingComponent;

import com.vallaro.menu.R;
import com.vallaro.menu.databinding.ViewHeaderOrderPizzaBinding;

public class ViewHeaderOrderPizzaBindingImpl extends ViewHeaderOrderPizzaBinding {
    /**
     * Maps a view id to its slot index. Slot 0 is never used by the table, so indexes run from 1
     * to 10 and the array needs 11 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivHeaderOrder, 1);
        sViewsWithIds.put(R.id.tvMenuName, 2);
        sViewsWithIds.put(R.id.tvMarketingDescription, 3);
        sViewsWithIds.put(R.id.groupSpecialStyle, 4);
        sViewsWithIds.put(R.id.btnAllergy, 5);
        sViewsWithIds.put(R.id.groupProductDetail, 6);
        sViewsWithIds.put(R.id.btnViewDetailDescription, 7);
        sViewsWithIds.put(R.id.groupTAndC, 8);
        sViewsWithIds.put(R.id.tvTAndC, 9);
        sViewsWithIds.put(R.id.btnViewDetailTAndC, 10);
    }

    public ViewHeaderOrderPizzaBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sViewsWithIds));
    }

    private ViewHeaderOrderPizzaBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must match the widget the layout inflated, or construction throws
        // ClassCastException. roots[0] serves as the binding's root.
        super(bindingComponent, roots[0], 0, (RatioImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (FlowLayout) bindings[4], (AppCompatTextView) bindings[5], (LinearLayout) bindings[6], (AppCompatTextView) bindings[7], (LinearLayout) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        // Tags every root with this binding, so it can be fetched from any of them.
        setRootTag(roots);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
