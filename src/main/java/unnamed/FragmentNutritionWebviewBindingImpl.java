/*
 * Binds the nutrition web page screen. mapBindings collects the toolbar, a container, the WebView
 * and a progress bar, and the parent binding keeps them. The toolbar is used as an included
 * binding, so the lifecycle owner, pending-binding checks and binding passes are all forwarded to
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.vallaro.core.databinding.IncludeToolbarBinding;
import com.vallaro.extra.R;
import com.vallaro.extra.databinding.FragmentNutritionWebviewBinding;

public class FragmentNutritionWebviewBindingImpl extends FragmentNutritionWebviewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webViewContainer, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public FragmentNutritionWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private FragmentNutritionWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the progress bar first, so slot 4 is cast before slot 1; the casts
        // follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0, (ProgressBar) bindings[4], (IncludeToolbarBinding) bindings[1],
                (ViewGroup) bindings[2], (WebView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's own bindings observe with the same lifecycle owner as this
        // one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work even when only the toolbar is dirty.
        return super.hasPendingBindings() || toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        // Runs the toolbar's pending bindings inside this pass; this layout has no variables of
        // its own.
        executeBindingsOn(toolbar);
    }
}
