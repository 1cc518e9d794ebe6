/*
 * Declares the views and variables of the web page layout. The final view fields are filled once
 * by the subclass's constructor; the protected variables are written by the abstract setters and
 * read when the subclass rebinds.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallaro.core.databinding.IncludeToolbarBinding;

/** Binding of layout/fragment_base_web_view.xml: the web pages' toolbar, WebView and loading indicators. */
public abstract class FragmentBaseWebViewBinding extends ViewDataBinding {
    public final WebView webView;
    public final ViewGroup webViewContainer;
    /**
     * The included toolbar's own binding, through which its views and variables are reached.
     */
    public final IncludeToolbarBinding toolbar;
    public final ProgressBar progressBar;
    public final ImageView ivLoading;
    /**
     * A drawable resource id for ivLoading.
     */
    protected int mLoadingDrawable;
    /**
     * Drives progressBar's visibility, while mShowLoading drives ivLoading's; both hold false
     * until a setter runs.
     */
    protected boolean mShowProgressLoading;
    protected boolean mShowLoading;

    protected FragmentBaseWebViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivLoading, ProgressBar progressBar, IncludeToolbarBinding toolbar, WebView webView,
            ViewGroup webViewContainer) {
        super(bindingComponent, root, localFieldCount);
        this.ivLoading = ivLoading;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
    }

    /** The image of the loading view. */
    public abstract void setLoadingDrawable(int loadingDrawable);

    /** Shows or hides the progress bar. */
    public abstract void setShowProgressLoading(boolean showProgressLoading);

    /** Shows or hides the loading image. */
    public abstract void setShowLoading(boolean showLoading);
}
