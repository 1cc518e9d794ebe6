/*
 * Concrete FragmentDialogBottomSheetWebviewBinding that finds a title TextView, a close TextView
 * and a WebView by id and hands them to the base class. No variables are bound, so once the root
 * is tagged nothing further happens.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vallaro.auth.R;
import com.vallaro.auth.databinding.FragmentDialogBottomSheetWebviewBinding;

public class FragmentDialogBottomSheetWebviewBindingImpl extends FragmentDialogBottomSheetWebviewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public FragmentDialogBottomSheetWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private FragmentDialogBottomSheetWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The close control is cast to TextView, so the view at that id must be a TextView or a
        // subclass of it.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (WebView) bindings[3]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // no variables
    }
}
