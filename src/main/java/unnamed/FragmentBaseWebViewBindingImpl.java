/*
 * Puts the web page layout's views into FragmentBaseWebViewBinding and applies its three
 * variables. Each setter stores its value, sets its own bit in a shared dirty mask and requests a
 * rebind; executeBindings takes and clears the mask, then writes only the views whose bits are
 * set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.vallaro.core.databinding.IncludeToolbarBinding;
import com.vallaro.extra.R;

public class FragmentBaseWebViewBindingImpl extends FragmentBaseWebViewBinding {
    /**
     * These are distinct single bits, so several pending changes combine in one mask; for example,
     * the loading drawable and show loading together give 1 | 4 = 5.
     */
    private static final long DIRTY_LOADING_DRAWABLE = 1;
    private static final long DIRTY_SHOW_PROGRESS_LOADING = 2;
    private static final long DIRTY_SHOW_LOADING = 4;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webViewContainer, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.ivLoading, 5);
    }

    /** Like generated code, a rebind writes only the views whose variables changed (the web clients move the bar too). */
    private long mDirtyFlags;

    public FragmentBaseWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private FragmentBaseWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ProgressBar) bindings[4],
                (IncludeToolbarBinding) bindings[1], (WebView) bindings[3], (ViewGroup) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoadingDrawable(int loadingDrawable) {
        mLoadingDrawable = loadingDrawable;
        rebind(DIRTY_LOADING_DRAWABLE);
    }

    @Override
    public void setShowProgressLoading(boolean showProgressLoading) {
        mShowProgressLoading = showProgressLoading;
        rebind(DIRTY_SHOW_PROGRESS_LOADING);
    }

    @Override
    public void setShowLoading(boolean showLoading) {
        mShowLoading = showLoading;
        rebind(DIRTY_SHOW_LOADING);
    }

    private void rebind(long flag) {
        // The mask is touched only under this object's lock, so a bit set by a setter is never
        // lost while a pass reads the mask.
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All three bits are set so the next pass writes every view; the constructor calls
            // this, so the first pass does too.
            mDirtyFlags = DIRTY_LOADING_DRAWABLE | DIRTY_SHOW_PROGRESS_LOADING | DIRTY_SHOW_LOADING;
        }
        super.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        return super.hasPendingBindings() || toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared together under the lock, so a setter arriving after
            // this point sets its bit for the following pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Resource id 0 names no drawable, so it is skipped and the image stays as it was; for
        // example, setLoadingDrawable(0) changes nothing.
        if ((dirtyFlags & DIRTY_LOADING_DRAWABLE) != 0 && mLoadingDrawable != 0) {
            ivLoading.setImageResource(mLoadingDrawable);
        }
        if ((dirtyFlags & DIRTY_SHOW_PROGRESS_LOADING) != 0) {
            // Example: setShowProgressLoading(true) alone leaves mask 2, so only this visibility
            // is written and ivLoading keeps its state.
            progressBar.setVisibility(mShowProgressLoading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & DIRTY_SHOW_LOADING) != 0) {
            ivLoading.setVisibility(mShowLoading ? View.VISIBLE : View.GONE);
        }
        // Runs on every pass, whatever the mask holds, so the toolbar's changes are applied along
        // with this binding's.
        executeBindingsOn(toolbar);
    }
}
