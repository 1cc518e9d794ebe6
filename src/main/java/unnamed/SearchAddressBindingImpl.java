/*
 * The concrete search-bar binding. It maps the layout's views by id into an array, passes them to
 * the base constructor, and on each rebind turns the three Boolean variables into VISIBLE or GONE
 * and attaches the clear listener. Setters only store a value and request a rebind, so the views
 * change later, when executeBindings runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import com.vallaro.localisation.R;

public class SearchAddressBindingImpl extends SearchAddressBinding {
    /**
     * Maps each view id to its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 hold these views; the array has 5 slots in all.
        sViewsWithIds.put(R.id.ivSearchIcon, 1);
        sViewsWithIds.put(R.id.etSearchAddress, 2);
        sViewsWithIds.put(R.id.pbSearching, 3);
        sViewsWithIds.put(R.id.btnClear, 4);
    }

    public SearchAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the root once, filling the 5-slot array from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private SearchAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its view, in the order the base constructor expects.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (AppCompatEditText) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies all variables and hides the
        // views while they are still null.
        invalidateAll();
    }

    @Override
    public void setShowIconSearch(Boolean showIconSearch) {
        mShowIconSearch = showIconSearch;
        // Stores the value and schedules a rebind; the view changes only when executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public void setShowBtnClear(Boolean showBtnClear) {
        mShowBtnClear = showBtnClear;
        requestRebind();
    }

    @Override
    public void setClearClickListener(View.OnClickListener clearClickListener) {
        mClearClickListener = clearClickListener;
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        mLoading = loading;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // safeUnbox turns null into false, so an unset variable hides its view.
        ivSearchIcon.setVisibility(safeUnbox(mShowIconSearch) ? View.VISIBLE : View.GONE);
        btnClear.setVisibility(safeUnbox(mShowBtnClear) ? View.VISIBLE : View.GONE);
        // A null listener leaves the clear button with no click handler.
        btnClear.setOnClickListener(mClearClickListener);
        // The searching ring follows loading on its own; the clear button's visibility does not
        // depend on it.
        pbSearching.setVisibility(safeUnbox(mLoading) ? View.VISIBLE : View.GONE);
    }
}
