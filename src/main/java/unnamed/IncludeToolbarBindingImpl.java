/*
 * Binds a toolbar with back, title, logo and cart views, applying a title and a back action set by
 * callers. The setters store a value and call requestRebind, and executeBindings later copies both
 * values onto the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.vallaro.core.R;
import com.vallaro.core.databinding.IncludeToolbarBinding;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.btnCart, 4);
    }

    public IncludeToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private IncludeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to Toolbar, so the array from mapBindings must hold the root toolbar
        // there; slots 1 to 4 follow the id map above, in the order the base constructor expects.
        super(bindingComponent, root, 0, (TextView) bindings[1], (Toolbar) bindings[0], (TextView) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        requestRebind();
    }

    @Override
    public void setOnBackClick(View.OnClickListener onBackClick) {
        mOnBackClick = onBackClick;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        tvTitle.setText(mTitle);
        btnBack.setOnClickListener(mOnBackClick);
        // A null listener hides the back button with GONE, and any non-null listener shows it, so
        // callers control visibility through setOnBackClick alone.
        btnBack.setVisibility(mOnBackClick != null ? View.VISIBLE : View.GONE);
    }
}
