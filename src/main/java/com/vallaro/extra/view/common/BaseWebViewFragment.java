/*
 * Hosts a WebView in a fragment whose layout, toolbar and loading indicators are shared by
 * subclasses. After the view is created, the WebView gets its shared settings and two clients, and
 * then the subclass hooks initView and observerLiveData run. Subclasses send content in through
 * loadWebView for a URL or showWebView for raw HTML. The two inner clients drive the progress bar
 * from page start, progress and finish events. The WebView follows the fragment's pause and
 * resume, and is detached from its container and destroyed when the view is torn down; the
 * toolbar's back button navigates up and its cart button notifies the host when the host
 * implements OnViewCartListener.
 */
package com.vallaro.extra.view.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.navigation.fragment.NavHostFragment;

import com.vallaro.common.listener.OnViewCartListener;
import com.vallaro.core.base.AbstractViewModel;
import com.vallaro.core.base.BaseFragment;
import com.vallaro.core.databinding.IncludeToolbarBinding;
import com.vallaro.extra.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import unnamed.FragmentBaseWebViewBinding;
import unnamed.NavigationUtils;
import unnamed.ToolbarBuilder;
import com.vallaro.core.helpers.ViewUtils;
import unnamed.ViewExtensions;
import unnamed.WebViewConfigurator;

public abstract class BaseWebViewFragment<viewModel extends AbstractViewModel> extends
        BaseFragment<FragmentBaseWebViewBinding, viewModel> {

    /**
     * Set only in onAttach, and only when the host context implements the interface; otherwise it
     * stays null and a toolbar cart click does nothing beyond hiding the keyboard.
     */
    public OnViewCartListener onViewCartListener;
    public final int layoutId = R.layout.fragment_base_web_view;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Applies the shared WebView configuration and installs the clients that move the progress
     * bar; it runs before the subclass hooks, so any page they load already reports progress
     * through these clients.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        ((FragmentBaseWebViewBinding) getViewBinding()).setLoadingDrawable(R.drawable.loader_bike_no_border);
        WebView webView = ((FragmentBaseWebViewBinding) getViewBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, "this");
        WebViewConfigurator.INSTANCE.configure(webView);
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new CustomChromeClient());
    }

    public abstract void initView();

    public abstract void observerLiveData();

    public abstract String getTitle();

    public final void loadWebView(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ((FragmentBaseWebViewBinding) getViewBinding()).webView.loadUrl(url);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Only a host that implements the interface is kept; any other context leaves the listener
        // as it was.
        if (context instanceof OnViewCartListener) {
            onViewCartListener = (OnViewCartListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WebView webView = ((FragmentBaseWebViewBinding) getViewBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, "viewBinding.webView");
        ViewGroup webViewContainer = ((FragmentBaseWebViewBinding) getViewBinding()).webViewContainer;
        Intrinsics.checkNotNullExpressionValue(webViewContainer, "viewBinding.webViewContainer");
        Intrinsics.checkNotNullParameter(webView, "<this>");
        Intrinsics.checkNotNullParameter(webViewContainer, "viewGroup");
        // The WebView is removed from its container and its own children are removed before
        // destroy(), so it is out of the view tree when its resources are released.
        webViewContainer.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onPause() {
        ((FragmentBaseWebViewBinding) getViewBinding()).webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((FragmentBaseWebViewBinding) getViewBinding()).webView.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // initWebView comes first so that the subclass hooks, which may load a page or observe
        // data that does, find the clients already in place.
        initWebView();
        initView();
        observerLiveData();
    }

    @Override
    public void setUpToolbar() {
        super.setUpToolbar();
        FragmentBaseWebViewBinding viewBinding = (FragmentBaseWebViewBinding) getViewBinding();
        Bundle arguments = getArguments();
        // Missing arguments count as not opened from the left menu; the builder receives this
        // flag.
        boolean isOpenFromLeftMenu = arguments != null ? arguments.getBoolean("is_open_from_left_menu") : false;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        IncludeToolbarBinding toolbar = ((FragmentBaseWebViewBinding) getViewBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "viewBinding.toolbar");
        ToolbarBuilder builder = new ToolbarBuilder(context, toolbar, isOpenFromLeftMenu);

        // Without a title the toolbar shows the logo instead
        if (StringsKt.isBlank(getTitle())) {
            builder.showLogo = true;
            builder.logoResId = R.drawable.ic_ph_logo_text;
        } else {
            builder.setTitle(getTitle());
        }

        final class NavigateBackAction extends Lambda implements Function0 {
            public NavigateBackAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                NavigationUtils.navigateUp(NavHostFragment.findNavController(BaseWebViewFragment.this));
                return Unit.INSTANCE;
            }
        }
        builder.setOnBackClickListener(new NavigateBackAction());

        final class ViewCartAction extends Lambda implements Function0 {
            public ViewCartAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The keyboard is hidden before the cart opens; with no listener set, hiding it is
                // all the click does.
                ViewUtils.hideKeyboard(BaseWebViewFragment.this.getView());
                OnViewCartListener onViewCartListener = BaseWebViewFragment.this.onViewCartListener;
                if(onViewCartListener != null) onViewCartListener.onViewCart();
                return Unit.INSTANCE;
            }
        }
        builder.setOnCartClickListener(new ViewCartAction());

        // build() runs last, so the logo or title and both click handlers are already on the
        // builder.
        builder.build();
    }

    /**
     * Sets both the progress flag and the general loading flag on the binding, whereas
     * showProgressLoading below changes only the progress flag.
     */
    public final void showLoading(boolean isShow) {
        FragmentBaseWebViewBinding viewBinding = (FragmentBaseWebViewBinding) getViewBinding();
        viewBinding.setShowProgressLoading(isShow);
        viewBinding.setShowLoading(isShow);
    }

    public final void showProgressLoading(boolean isShow) {
        ((FragmentBaseWebViewBinding) getViewBinding()).setShowProgressLoading(isShow);
    }

    public final void showWebView(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        byte[] bytes = content.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Flag 1 is Base64.NO_PADDING, so the text has no trailing '='; for example "ab" (bytes
        // 0x61 0x62) becomes "YWI" rather than "YWI=". loadData with the "base64" encoding then
        // decodes it back to HTML.
        final String encoded = Base64.encodeToString(bytes, 1);
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(content.t\u2026ray(), Base64.NO_PADDING)");
        ((FragmentBaseWebViewBinding) getViewBinding()).webView.loadData(encoded, "text/html", "base64");
    }

    /**
     * Each progress callback makes the bar visible and sets it to the new value from 0 to 100; any
     * throwable from these steps is printed and not rethrown.
     */
    public final class CustomChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onProgressChanged(view, newProgress);
            try {
                ProgressBar bar = getViewBinding().progressBar;
                if (bar != null) {
                    ViewExtensions.INSTANCE.show(bar);
                }
                ProgressBar progressBar = getViewBinding().progressBar;
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows the bar when a page starts and hides it when the page finishes, so it is visible only
     * while a load runs; failures are printed, not rethrown.
     */
    public final class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
            try {
                ProgressBar progressBar = getViewBinding().progressBar;
                if (progressBar != null) {
                    ViewExtensions.INSTANCE.show(progressBar);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                ProgressBar progressBar = getViewBinding().progressBar;
                if (progressBar != null) {
                    ViewExtensions.INSTANCE.hide(progressBar);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
