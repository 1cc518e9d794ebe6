/*
 * Holds the back button and title views directly, found through mapBindings, and copies two
 * settable values onto them in executeBindings. It extends ViewDataBinding itself and declares its
 * own view fields rather than receiving them through a base constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallaro.notification.R;

/** Binding of layout/include_toolbar_2.xml: a back button and a title. */
public class IncludeToolbar2Binding extends ViewDataBinding {
    /**
     * Maps the two ids to slots 1 and 2 of a three-slot array, matching the casts in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public final TextView btnBack;
    public final TextView tvTitle;
    /**
     * Both values are written only by the setters and read only in executeBindings.
     */
    private CharSequence mTitle;
    private View.OnClickListener mOnBackClick;

    public IncludeToolbar2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private IncludeToolbar2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnBack = (TextView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // invalidateAll makes the first pass run with null values, so the title starts empty and
        // the back button starts GONE.
        invalidateAll();
    }

    /** The title text. */
    public void setTitle(CharSequence title) {
        mTitle = title;
        requestRebind();
    }

    /** The back action; the back button shows only while one is set. */
    public void setOnBackClick(View.OnClickListener onBackClick) {
        mOnBackClick = onBackClick;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        tvTitle.setText(mTitle);
        btnBack.setOnClickListener(mOnBackClick);
        btnBack.setVisibility(mOnBackClick != null ? View.VISIBLE : View.GONE);
    }
}
