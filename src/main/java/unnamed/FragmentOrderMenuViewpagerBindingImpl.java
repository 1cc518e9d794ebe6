/*
 * Binds one page of the order menu. mapBindings collects the refresh layout, grid list, filter
 * row, filter label and loading image, and six variables set through setters are applied in
 * executeBindings. The list's adapter and item decoration are replaced only when the reference
 * changes, with boundDecoration remembering what was added so it can be removed later.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallaro.menu.R;
import com.vallaro.menu.databinding.FragmentOrderMenuViewpagerBinding;
import com.vallaro.menu.v2.adapter.MenuAdapter;

public class FragmentOrderMenuViewpagerBindingImpl extends FragmentOrderMenuViewpagerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srlCategory, 1);
        sViewsWithIds.put(R.id.rvMenu, 2);
        sViewsWithIds.put(R.id.menuAttributesContainer, 3);
        sViewsWithIds.put(R.id.tvFilterLabel, 4);
        sViewsWithIds.put(R.id.ivLoading, 5);
    }

    /**
     * The decoration currently added to rvMenu, or null when there is none; it lets a new
     * decoration replace the old one instead of stacking on it.
     */
    private RecyclerView.ItemDecoration boundDecoration;

    public FragmentOrderMenuViewpagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private FragmentOrderMenuViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2],
                (LinearLayout) bindings[3], (TextView) bindings[4], (AppCompatImageView) bindings[5]);
        // The page's grid: its span count and span sizes are set by the page for its category.
        rvMenu.setLayoutManager(new GridLayoutManager(root.getContext(), 1));
        setRootTag(root);
        // Runs after the layout manager is set, so the first pass attaches the adapter to a list
        // that can already lay it out.
        invalidateAll();
    }

    @Override
    public void setLoadingDrawable(Integer loadingDrawable) {
        // Holds a drawable resource id; null means the current image is kept.
        mLoadingDrawable = loadingDrawable;
        requestRebind();
    }

    @Override
    public void setMenuAdapter(MenuAdapter menuAdapter) {
        mMenuAdapter = menuAdapter;
        requestRebind();
    }

    @Override
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mItemDecoration = itemDecoration;
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        mLoading = loading;
        requestRebind();
    }

    @Override
    public void setRefreshing(Boolean refreshing) {
        mRefreshing = refreshing;
        requestRebind();
    }

    @Override
    public void setFilterLabel(String filterLabel) {
        mFilterLabel = filterLabel;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Skipped when null, so clearing the variable does not clear an image that is already
        // shown.
        if (mLoadingDrawable != null) {
            ivLoading.setImageResource(mLoadingDrawable);
        }
        // safeUnbox reads null as false for both loading and refreshing.
        ivLoading.setVisibility(safeUnbox(mLoading) ? View.VISIBLE : View.GONE);
        srlCategory.setRefreshing(safeUnbox(mRefreshing));
        // The reference check avoids re-setting the same adapter on every pass; a null adapter
        // still goes through and detaches the current one.
        if (rvMenu.getAdapter() != mMenuAdapter) {
            rvMenu.setAdapter(mMenuAdapter);
        }
        // Example: set A, then B. The first pass adds A and stores it; the second removes A and
        // adds B. Setting null afterwards removes B and adds nothing.
        if (mItemDecoration != boundDecoration) {
            if (boundDecoration != null) {
                rvMenu.removeItemDecoration(boundDecoration);
            }
            if (mItemDecoration != null) {
                rvMenu.addItemDecoration(mItemDecoration);
            }
            boundDecoration = mItemDecoration;
        }
        tvFilterLabel.setText(mFilterLabel);
        // Hidden for null or empty text, so clearing the filter hides the label.
        tvFilterLabel.setVisibility(mFilterLabel == null || mFilterLabel.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
