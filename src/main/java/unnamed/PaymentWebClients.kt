/*
 * Connects the platform WebView callbacks to the listeners a PaymentWebView holds.
 * CustomWebViewClient forwards page starts and finishes to the page listener, passes each started
 * URL through the view's PathPaymentURLProcessor, and reports main-frame load errors as one text
 * message. CustomChromeClient forwards loading progress. Each listener is read from the view on
 * every callback, so setting or clearing one takes effect at the next event, and a null listener
 * is skipped.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.vallaro.payment.widgets.PaymentWebView

/** Told when a page of the payment web view starts and finishes loading. */
interface WebClientListener {
    fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?)

    fun onPageFinished(view: WebView, url: String?)
}

/** Told of the payment page's loading progress (0-100). */
interface WebChromeClientListener {
    fun onProgressChanged(view: WebView, newProgress: Int)
}

/** Told when the payment page asks to be closed. */
interface CloseWebViewListener {
    fun onClose()
}

/** Told the transaction id of the payment a loaded page names. */
interface TransactionDataReceiveListener {
    fun onTransactionDataReceived(transactionId: String)
}

/** Told of a failure of the payment page. */
interface ExceptionListener {
    fun onException(errorMessage: String)
}

/** Asked about the payment page's URL loading; nothing asks it yet. */
interface ShouldOverrideUrlLoadingListener

/** One rule on the URLs the payment web view loads: which it takes, and what it does with them. */
interface PathPaymentURLHandler {
    /**
     * Asked of every URL the processor sees, including null.
     */
    fun match(url: String?): Boolean

    /**
     * Called only after match returned true for the same URL.
     */
    fun handleUrl(url: String?)
}

/** Gives each URL to the [handlers] that match it. */
class PathPaymentURLProcessor {
    @JvmField
    val handlers = mutableListOf<PathPaymentURLHandler>()

    fun process(url: String?) {
        // Every matching handler runs, in the order it was added; all matches are found first, so
        // a handler added during handling is not run for this URL, and a URL that matches none is
        // dropped.
        handlers.filter { it.match(url) }.forEach { it.handleUrl(url) }
    }
}

/** The payment web view's page client: tells its listener of page starts and finishes, its processor of each URL, its exception listener of failed pages. */
class CustomWebViewClient(private val webView: PaymentWebView) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webView.webClientListener?.onPageStarted(view, url, favicon)
        // URLs are processed when a page starts, not when it finishes, so a handler can act before
        // the page is shown.
        webView.pathPaymentProcessor.process(url)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        webView.webClientListener?.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Failed subresources such as images or scripts are ignored; only a failed main page is
        // reported.
        if (request.isForMainFrame) {
            // The message is the error code, the description and the URL, joined by spaces.
            webView.exceptionListener?.onException("${error.errorCode} ${error.description} ${request.url}")
        }
    }
}

/** The payment web view's chrome client: tells its listener of the loading progress. */
class CustomChromeClient(private val webView: PaymentWebView) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // The base class handles the progress first, then the listener gets the same value.
        webView.webChromeClientListener?.onProgressChanged(view, newProgress)
    }
}
