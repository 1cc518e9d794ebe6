/*
 * Hosts an online payment page in a WebView that has JavaScript and DOM storage on, and tags the
 * session as platform A through a header map and an optional cookie. The constructor registers a
 * payment-status URL checker with the path processor and builds the web and chrome clients around
 * this view. onFinishInflate then applies the settings and installs those clients. Callers attach
 * listeners through setters, and the checker hands the transaction id it finds in a URL path to
 * the transaction listener. destroy stops loading, detaches the view and drops every listener
 * before the base teardown.
 */
package com.vallaro.payment.widgets;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallaro.payment.data.param.OnlinePaymentParam;

import java.net.URL;
import java.util.List;
import java.util.Map;

import unnamed.CloseWebViewListener;
import kotlin.collections.CollectionsKt;
import unnamed.CustomChromeClient;
import unnamed.CustomWebViewClient;
import unnamed.ExceptionListener;
import timber.log.Timber;
import unnamed.PathPaymentURLHandler;
import unnamed.PathPaymentURLProcessor;
import unnamed.ShouldOverrideUrlLoadingListener;
import kotlin.text.StringsKt;
import unnamed.TransactionDataReceiveListener;
import unnamed.WebChromeClientListener;
import unnamed.WebClientListener;

public final class PaymentWebView extends WebView {

    /**
     * These listeners stay null until set and become null again in destroy, so code that reads
     * them must check for null, as the checker does.
     */
    public WebClientListener webClientListener;
    public WebChromeClientListener webChromeClientListener;
    public CloseWebViewListener closeWebViewListener;
    public TransactionDataReceiveListener transactionDataReceiveListener;
    public ExceptionListener exceptionListener;
    /**
     * The map starts with one entry, platform=A; callers merge into it rather than replace it, so
     * the reference never changes.
     */
    public final Map<String, String> additionalHttpHeaders;
    public PathPaymentURLProcessor pathPaymentProcessor = new PathPaymentURLProcessor();

    /**
     * Both clients are built in the constructor but installed only in initialWebView.
     */
    public final CustomWebViewClient customWebViewClient;
    public final WebChromeClient customChromeClient;

    public ShouldOverrideUrlLoadingListener shouldOverrideUrlLoadingListener;

    public PaymentWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        pathPaymentProcessor.handlers.add(new UrlPaymentChecker());
        // Capacity 1 fits the single default header; the ArrayMap grows if more are merged in.
        Map<String, String> arrayMap = new ArrayMap<>(1);
        arrayMap.put("platform", "A");

        additionalHttpHeaders = arrayMap;
        customWebViewClient = new CustomWebViewClient(this);
        customChromeClient = new CustomChromeClient(this);
    }

    public final PathPaymentURLProcessor getPathPaymentProcessor() {
        return pathPaymentProcessor;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Android calls this hook only for views inflated from XML, so an instance created with
        // new keeps default settings and no custom clients.
        initialWebView();
    }

    @Override
    public void onPause() {
        if (Timber.treeCount() > 0) {
            Timber.d(null, "ONLINE-PAYMENT - onPause", new Object[0]);
        }
        // pauseTimers acts on every WebView in the process, not just this one; resumeTimers in
        // onResume runs after super.onResume to mirror this order.
        pauseTimers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Timber.treeCount() > 0) {
            Timber.d(null, "ONLINE-PAYMENT - onResume", new Object[0]);
        }
        resumeTimers();
    }

    public final void setAdditionalHttpHeaders(@NonNull ArrayMap<String, String> headers) {
        // putAll overwrites keys that are already present, so passing platform=B replaces the
        // default A.
        additionalHttpHeaders.putAll(headers);
    }

    public final void setCloseWebPage(@NonNull CloseWebViewListener closeWebViewListener) {
        this.closeWebViewListener = closeWebViewListener;
    }



    public final void setCookiesEnabled(boolean enable) {
        // Passing false returns without touching the CookieManager, so acceptance set by an
        // earlier call stays on.
        if (!enable) {
            return;
        }

        String host;
        try {
            // getUrl is null before any page loads; the URL constructor then throws, and the catch
            // sets the host to "N/A".
            URL url = new URL(getUrl());
            host = url.getHost();
        } catch (Throwable e) {
            host = "N/A";
        }

        if(Timber.treeCount() > 0) {
            Timber.d(null, "URL: " + getUrl() + " - domain: " + host, new Object[0]);
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(enable);
        // The cookie is keyed by the bare host string, not the full URL.
        cookieManager.setCookie(host, "platform=A");
        // flush writes the cookie to persistent storage right away instead of waiting for the
        // periodic sync.
        cookieManager.flush();
    }

    public final void setExceptionListener(@NonNull ExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    public final void setShouldOverrideUrlLoadingCallback(@NonNull ShouldOverrideUrlLoadingListener shouldOverrideUrlLoadingListener) {
        this.shouldOverrideUrlLoadingListener = shouldOverrideUrlLoadingListener;
    }

    public final void setTransactionDataReceiveListener(@NonNull TransactionDataReceiveListener transactionDataReceiveListener) {
        this.transactionDataReceiveListener = transactionDataReceiveListener;
    }

    public final void setWebChromeClientListener(@NonNull WebChromeClientListener webChromeClientListener) {
        this.webChromeClientListener = webChromeClientListener;
    }

    public final void setWebClientListener(@NonNull WebClientListener webClientListener) {
        this.webClientListener = webClientListener;
    }

    @Override
    public void destroy() {
        if (Timber.treeCount() > 0) {
            Timber.d(null, "ONLINE-PAYMENT - destroy", new Object[0]);
        }
        try {
            // onPause here is this class's override, so destroying also pauses JavaScript timers
            // for every WebView.
            stopLoading();
            onPause();
            ViewParent viewParent = getParent();
            ViewGroup parent = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
            if (parent != null) {
                parent.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            removeAllViews();
            webChromeClientListener = null;
            webClientListener = null;
            exceptionListener = null;
            transactionDataReceiveListener = null;
            closeWebViewListener = null;
            // Callbacks that arrive after destroy find null listeners and report nothing.
            shouldOverrideUrlLoadingListener = null;
        }
        // This comes last because the WebView must already be out of the view hierarchy when it is
        // destroyed.
        super.destroy();
    }

    private final void initialWebView() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadWithOverviewMode(true);
        setLayerType(LAYER_TYPE_HARDWARE, null);
        // setRendererPriorityPolicy exists only from API 26; with true, the bound priority is
        // waived while the view is not visible.
        if (Build.VERSION.SDK_INT >= 26) {
            setRendererPriorityPolicy(RENDERER_PRIORITY_BOUND, true);
        }
        setWebViewClient(customWebViewClient);
        setWebChromeClient(customChromeClient);
    }

    public final void setOnlineParam(OnlinePaymentParam param) {
    }

    /** Takes the last path segment of a payment-status URL as the transaction id. */
    public final class UrlPaymentChecker implements PathPaymentURLHandler {
        @Override
        public boolean match(@Nullable String url) {
            // Matching ignores case and looks only at the path of the URL.
            String path = url != null ? Uri.parse(StringsKt.trim(url).toString()).getPath() : null;
            // A null URL, or one with no path, gives false. A query such as ?next=payment-status
            // does not match, but a path like /order/Payment-Status/9 does.
            return path != null ? StringsKt.contains(path, "payment-status", true) : false;
        }

        @Override
        public void handleUrl(@Nullable String url) {
            String path = url != null ? Uri.parse(StringsKt.trim(url).toString()).getPath() : null;
            // split keeps empty pieces: /payment-status/abc123 gives ["", "payment-status",
            // "abc123"], whose last item is abc123.
            List paths = path != null ? StringsKt.split(path, new String[]{"/"}, false, 0) : null;
            boolean isInValid = paths == null || paths.isEmpty();

            if (!isInValid) {
                // The last segment is used whether or not it follows payment-status. With a
                // trailing slash, as in /payment-status/abc123/, the last item is "", so isEmpty
                // rejects it and nothing is reported.
                String transactionId = (String) CollectionsKt.last(paths);
                if (!TextUtils.isEmpty(transactionId)) {
                    if (Timber.treeCount() > 0) {
                        Timber.d(null, "TAG - transactionId got " + transactionId, new Object[0]);
                    }

                    // The listener is read from the outer view when the URL is handled, so one set
                    // after construction is used, and after destroy the id is dropped.
                    TransactionDataReceiveListener listener = PaymentWebView.this.transactionDataReceiveListener;
                    if (listener != null) {
                        listener.onTransactionDataReceived(transactionId);
                    }
                }
            }

        }
    }
}
