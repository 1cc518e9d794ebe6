/*
 * Holds one stateless step that sets a WebView's settings in a single apply block. The settings
 * affect pages loaded after the call.
 */
package unnamed

import android.annotation.SuppressLint
import android.webkit.WebView

/** The settings a web page of the app needs in a WebView. */
object WebViewConfigurator {
    /** Turns on JavaScript and DOM storage, and pinch zoom without the on-screen zoom buttons. */
    @SuppressLint("SetJavaScriptEnabled")
    fun configure(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // Together with the wide viewport, the page uses its own viewport width and is zoomed
            // out to fit the view's width.
            loadWithOverviewMode = true
            useWideViewPort = true
        }
    }
}
