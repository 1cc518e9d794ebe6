/*
 * Exposes the page's views as final fields, each set once in the constructor. The constructor's
 * parameters come in a different order from the field declarations, so a subclass must pass them
 * in parameter order.
 */
package com.vallaro.extra.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallaro.core.databinding.IncludeToolbarBinding;

/** Binding of layout/fragment_nutrition_webview.xml: the toolbar, the document's WebView and its progress bar. */
public abstract class FragmentNutritionWebviewBinding extends ViewDataBinding {
    public final WebView webview;
    public final ViewGroup webViewContainer;
    public final ProgressBar progressBar;
    /**
     * A nested binding from the core module rather than a view, so the toolbar's own views are
     * reached through it.
     */
    public final IncludeToolbarBinding toolbar;

    protected FragmentNutritionWebviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ProgressBar progressBar, IncludeToolbarBinding toolbar, ViewGroup webViewContainer, WebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webViewContainer = webViewContainer;
        this.webview = webview;
    }
}
