/*
 * Hosts a WebView for a payment page and reports the result through two callbacks. The return-link
 * scheme and host come from XML attributes, and setHost can replace the host later. Each
 * navigation request goes through PaypalWebViewClient. It checks the URL against that scheme and
 * host and reads its resultCode query parameter. An authorised result calls onPaymentSuccess with
 * the payload, and a cancelled result calls onPaymentRejected.
 */
package mx.garsanex.styling.widget.paypal

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.PaypalWebViewBinding
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.layoutInflater

class PayPalWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val RESULT_CODE_PARAMETER_REDIRECT = "resultCode"
        private const val PAYLOAD_PARAMETER_REDIRECT = "payload"
        private const val AUTHORISED_VALUE_REDIRECT = "authorised"
        private const val CANCELLED_VALUE_REDIRECT = "cancelled"
    }

    /**
     * Receives the payload query parameter, or an empty string when the return URL has none.
     */
    var onPaymentSuccess: ((String) -> Unit)? = null
    var onPaymentRejected: (() -> Unit)? = null

    private val binding = PaypalWebViewBinding.inflate(context.layoutInflater, this, true)

    /**
     * An empty scheme or host matches any value in isRedirectUrl, so with both empty every URL
     * counts as a return link.
     */
    private var scheme = String.empty()
    private var host = String.empty()

    /**
     * binding is already inflated here, because property initializers declared above this block
     * run before it.
     */
    init {
        applyAttributes(context, attrs)
        initUi()
    }

    /**
     * Missing attributes leave scheme and host empty, and the typed array is recycled even if
     * reading fails.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PayPalWebView, 0, 0)

        typedArray.apply {
            try {
                scheme = getString(R.styleable.PayPalWebView_scheme).orEmpty()
                host = getString(R.styleable.PayPalWebView_host).orEmpty()
            } finally {
                recycle()
            }
        }
    }

    private fun initUi() {
        binding.webView.webViewClient = PaypalWebViewClient()
        binding.webView.settings.javaScriptEnabled = true
    }

    fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
        hideOrShow(url.isNotBlank())
    }

    /**
     * Takes effect from the next request, since isRedirectUrl reads the field each time.
     */
    fun setHost(host: String) {
        this.host = host
    }

    inner class PaypalWebViewClient : WebViewClient() {

        /**
         * A return link in the app's own scheme is handled here and not loaded; the WebView loads
         * every web URL itself, return links on the web included.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Callbacks fire before the load decision, so a matching return link on http or https
            // notifies listeners and is still loaded.
            handleRequest(request)
            return request?.url?.let { it.isRedirectUrl() && it.scheme != "http" && it.scheme != "https" } == true
        }

        @Suppress("UnsafeCallOnNullableType")
        private fun handleRequest(request: WebResourceRequest?) {
            request?.takeIf { it.url.isRedirectUrl() }?.let {
                // Any other result code, including a missing one read as empty, triggers no
                // callback.
                when (request.url.getResultCodeParameter()) {
                    AUTHORISED_VALUE_REDIRECT -> onPaymentSuccess?.invoke(request.url.getPayloadParameter())
                    CANCELLED_VALUE_REDIRECT -> onPaymentRejected?.invoke()
                }
            }
        }

        private fun Uri.isRedirectUrl(): Boolean =
            (this@PayPalWebView.scheme.isEmpty() || this.scheme.equals(this@PayPalWebView.scheme, ignoreCase = true)) &&
                (this@PayPalWebView.host.isEmpty() || this.host.equals(this@PayPalWebView.host, ignoreCase = true))

        private fun Uri.getResultCodeParameter(): String = getQueryParameter(RESULT_CODE_PARAMETER_REDIRECT).orEmpty()

        private fun Uri.getPayloadParameter(): String = getQueryParameter(PAYLOAD_PARAMETER_REDIRECT).orEmpty()
    }
}
