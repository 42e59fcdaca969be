/*
 * Shows a tracking map by loading a URL into a WebView with JavaScript enabled. Two states share
 * the layout: the map WebView, or an error state made of an image, a text and a retry button. A
 * main-frame load error switches to the error state, and loadUrl switches back before each load.
 * Retry clicks go to onRetryClickListener.
 */
package mx.garsanex.styling.widget.tracking

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import mx.garsanex.styling.databinding.TrackingMapViewBinding
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.visible

class TrackingMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = TrackingMapViewBinding.inflate(context.layoutInflater, this, true)

    var onRetryClickListener: (() -> Unit)? = null

    init {
        initUi()
    }

    private fun initUi() {
        // The client is set during init, before any loadUrl, so errors from the first load reach
        // it.
        binding.trackerMapWebview.webViewClient = TrackingMapWebViewClient()
        binding.trackerMapWebview.settings.javaScriptEnabled = true
        binding.retryButton.setOnClickListener {
            onRetryClickListener?.invoke()
        }
    }

    /**
     * Inner class so that it can reach the outer view's binding through handleURLError.
     */
    inner class TrackingMapWebViewClient : WebViewClient() {
        /**
         * This overload is called for failures of any resource the page requests, not only the
         * main frame. Only a main-frame failure switches the whole view to the error state.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Comparing with false means a null request is also treated as a main-frame failure.
            if (request?.isForMainFrame != false) {
                handleURLError()
            }
        }
    }

    /**
     * The exact opposite of showMapWebView: it hides the WebView and shows the three error views.
     */
    private fun handleURLError() {
        binding.trackerMapWebview.hide()
        binding.placeNotFoundImageView.visible()
        binding.placeNotFoundTextView.visible()
        binding.retryButton.visible()
    }

    /**
     * The map state is restored before loading, so calling this again after an error clears the
     * error views.
     */
    fun loadUrl(url: String) {
        showMapWebView()
        binding.trackerMapWebview.loadUrl(url)
    }

    private fun showMapWebView() {
        binding.trackerMapWebview.visible()
        binding.placeNotFoundImageView.hide()
        binding.placeNotFoundTextView.hide()
        binding.retryButton.hide()
    }
}
